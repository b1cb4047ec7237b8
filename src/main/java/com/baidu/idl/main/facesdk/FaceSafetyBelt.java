/*
 * Wraps a native seat-belt detection model tied to the index of a BDFaceInstance.
 * initFaceSafetyBelt reads the model file and initializes it on the FaceQueue thread,
 * faceSafetyBelt scores an image together with face key points, and uninitFaceSafetyBelt releases
 * the model. The init callback gets 1 for a missing context or an empty model, -1 for index 0, and
 * the native code when native init fails. Detection returns -1f for any rejected input.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.utils.FileUitls;

/**
 * 安全带检测
 */
public class FaceSafetyBelt {

    private BDFaceInstance bdFaceInstance;

    public FaceSafetyBelt(BDFaceInstance bdFaceInstance) {
        if (bdFaceInstance == null) {
            return;
        }
        this.bdFaceInstance = bdFaceInstance;
    }

    public FaceSafetyBelt() {
        bdFaceInstance = new BDFaceInstance();
        bdFaceInstance.getDefautlInstance();
    }

    /**
     * 在人脸队列线程中加载安全带检测模型，结果通过 callback 返回
     */
    public void initFaceSafetyBelt(
            final Context context, final String FaceSafetyBeltModel,
            final Callback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onResponse(1, "没有初始化上下文");
                    return;
                }
                long instanceIndex = bdFaceInstance.getIndex();
                if (instanceIndex == 0) {
                    callback.onResponse(-1,
                            "安全带检测能力加载失败 instanceIndex=0");
                    return;
                }
                // Stays -1 when the file content is empty, which the final branch turns into
                // callback code 1.
                int result = -1;
                byte[] model = FileUitls.getModelContent(
                        context, FaceSafetyBeltModel);
                if (model.length != 0) {
                    // Any nonzero native code goes straight to the callback and ends the run, so
                    // it never reaches the success branch.
                    result = nativeFaceSafetyBeltInit(instanceIndex, model);
                    if (result != 0) {
                        callback.onResponse(result,
                                "安全带检测能力模型加载失败");
                        return;
                    }
                }
                if (result == 0) {
                    callback.onResponse(0,
                            "安全带检测能力模型加载成功");
                } else {
                    callback.onResponse(1,
                            "安全带检测能力模型加载失败");
                }
            }
        };
        FaceQueue.getInstance().execute(runnable);
    }

    public int uninitFaceSafetyBelt() {
        long instanceIndex = bdFaceInstance.getIndex();
        // With no native instance this returns -1 without calling native code; otherwise it
        // returns the native status.
        if (instanceIndex == 0) {
            return -1;
        }
        return nativeUnInitFaceSafetyBelt(instanceIndex);
    }

    public float faceSafetyBelt(BDFaceImageInstance image, float[] keyPointArray) {
        long instanceIndex = bdFaceInstance.getIndex();
        // An empty key point array is rejected just like null, so native code always receives at
        // least one value; -1f marks every rejection.
        if (instanceIndex == 0 || image == null || keyPointArray == null || keyPointArray.length <= 0) {
            return -1f;
        }
        return nativeFaceSafetyBelt(instanceIndex, image, keyPointArray);
    }

    public native int nativeFaceSafetyBeltInit(long instanceIndex, byte[] model);
    public native float nativeFaceSafetyBelt(long instanceIndex, BDFaceImageInstance image, float[] keyPointArray);
    public native int nativeUnInitFaceSafetyBelt(long instanceIndex);
}
