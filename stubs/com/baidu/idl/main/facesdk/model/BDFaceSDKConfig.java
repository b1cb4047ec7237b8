/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Detector settings.
 */
package com.baidu.idl.main.facesdk.model;

public class BDFaceSDKConfig {

    public int maxDetectNum;
    public int minFaceSize;
    public float notRGBFaceThreshold;
    public float notNIRFaceThreshold;
    public boolean isAttribute;
    public boolean isIllumination;
    public boolean isHeadPose;
    public boolean isOcclusion;
    public boolean isCheckBlur;
}
