/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * One image (NV21 camera frame, or RGBA from a decoded photo). Loading this class loads the SDK's
 * native stand-in, which ImageIllum needs without any BDFaceInstance.
 */
package com.baidu.idl.main.facesdk.model;

import android.graphics.Bitmap;

public class BDFaceImageInstance {

    static {
        System.loadLibrary("facesdk");
    }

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

    /** An RGBA copy of the bitmap. */
    public BDFaceImageInstance(Bitmap bitmap) {
        this(new byte[bitmap.getWidth() * bitmap.getHeight() * 4], bitmap.getWidth(), bitmap.getHeight(),
                BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_RGBA, 0, 0);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            data[4 * i] = (byte) (pixels[i] >> 16);
            data[4 * i + 1] = (byte) (pixels[i] >> 8);
            data[4 * i + 2] = (byte) pixels[i];
            data[4 * i + 3] = (byte) (pixels[i] >>> 24);
        }
    }

    public BDFaceImageInstance getImage() {
        return new BDFaceImageInstance(data == null ? null : data.clone(), width, height, imageType, 0, 0);
    }

    public void destory() {
    }

    /** Brightness 0..255 of each pixel, row by row (the Y plane of NV21 and one-channel images). */
    public int[] gray() {
        int[] gray = new int[width * height];
        int step = imageType == BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_RGBA ? 4
                : imageType == BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_RGB
                || imageType == BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_BGR ? 3 : 1;
        boolean bgr = imageType == BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_BGR;
        for (int i = 0; i < gray.length; i++) {
            if (step == 1) {
                gray[i] = data[i] & 0xff;
            } else {
                int r = data[step * i + (bgr ? 2 : 0)] & 0xff;
                int b = data[step * i + (bgr ? 0 : 2)] & 0xff;
                gray[i] = (77 * r + 150 * (data[step * i + 1] & 0xff) + 29 * b) >> 8;
            }
        }
        return gray;
    }
}
