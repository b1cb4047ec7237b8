/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Options of one accurate detection.
 */
package com.baidu.idl.main.facesdk.model;

public class BDFaceDetectListConf {

    public boolean usingQuality;
    public boolean usingHeadPose;
    public boolean usingBestImage;
    public boolean usingAttribute;
}
