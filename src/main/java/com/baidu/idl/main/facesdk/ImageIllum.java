/*
 * Measures how well an image is lit through a single native call and returns the score to the
 * caller through an AtomicInteger.
 */
package com.baidu.idl.main.facesdk;

import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片光照检测
 */
public class ImageIllum {
    /**
     * A one-int output buffer that the native call writes the score into; every call on this
     * object reuses it.
     */
    private int[] imageIllumScore = new int[1];

    public ImageIllum() {
    }

    /**
     * 图片光照检测，分数写入 imageIllum
     * @param image
     * @param imageIllum
     * @return 错误码，参数为空时返回 -1
     */
    public int imageIllum(BDFaceImageInstance image, AtomicInteger imageIllum) {
        if (image == null || imageIllum == null) {
            return -1;
        }
        int ret = nativeImageIllum(image, imageIllumScore);
        // The score is copied even when ret is nonzero, so the caller should check the return code
        // before trusting it.
        imageIllum.set(imageIllumScore[0]);
        return ret;
    }

    private native int nativeImageIllum(BDFaceImageInstance image, int[] imageIllum);
}
