/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * One detected face.
 */
package com.baidu.idl.main.facesdk;

import com.baidu.idl.main.facesdk.model.BDFaceOcclusion;

public class FaceInfo {

    public float[] landmarks;
    public float yaw;
    public float roll;
    public float pitch;
    public float bluriness;
    public float illum;
    public float bestImageScore;
    public BDFaceOcclusion occlusion;
}
