/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Occlusion scores of one face, 0 (free) to 1 (covered).
 */
package com.baidu.idl.main.facesdk.model;

public class BDFaceOcclusion {

    public float leftEye;
    public float rightEye;
    public float nose;
    public float mouth;
    public float leftCheek;
    public float rightCheek;
    public float chin;
}
