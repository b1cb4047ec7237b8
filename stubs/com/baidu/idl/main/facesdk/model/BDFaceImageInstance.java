/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * One camera image.
 */
package com.baidu.idl.main.facesdk.model;

public class BDFaceImageInstance {

    public byte[] data;
    public int width;
    public int height;
    public BDFaceSDKCommon.BDFaceImageType imageType;

    public BDFaceImageInstance(byte[] data, int width, int height, BDFaceSDKCommon.BDFaceImageType imageType, int direction, int mirror) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.imageType = imageType;
    }

    public BDFaceImageInstance getImage() {
        return new BDFaceImageInstance(data == null ? null : data.clone(), width, height, imageType, 0, 0);
    }

    public void destory() {
    }
}
