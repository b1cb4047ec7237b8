/*
 * Wraps a native low-light image enhancement model tied to the index of a BDFaceInstance.
 * initFaceDarkEnhance loads the model bytes on the FaceQueue thread and reports the outcome
 * through the callback, faceDarkEnhance runs enhancement on an image, and uninitFaceDarkEnhance
 * releases the model. Each entry point treats an index of 0 as having no usable instance and
 * returns a failure value without calling native code. Loading is asynchronous, so the callback is
 * the only signal that the model is ready.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.utils.FileUitls;

/**
 * 暗光恢复
 */
public class FaceDarkEnhance {

    /**
     * Holds the instance whose index is passed to every native call.
     */
    private BDFaceInstance bdFaceInstance;

    public FaceDarkEnhance(BDFaceInstance bdFaceInstance) {
        if (bdFaceInstance == null) {
            return;
        }
        this.bdFaceInstance = bdFaceInstance;
    }

    public FaceDarkEnhance() {
        bdFaceInstance = new BDFaceInstance();
        bdFaceInstance.getDefautlInstance();
    }

    /**
     * 在人脸队列线程中加载暗光恢复模型，结果通过 callback 返回
     */
    public void initFaceDarkEnhance(
            final Context context, final String FaceDarkEnhanceModel,
            final Callback callback) {
        // The whole check-and-load sequence runs later on the queue thread, so this method returns
        // before the callback fires.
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
                            "暗光恢复能力加载失败 instanceIndex=0");
                    return;
                }
                // Starts at -1, so an empty model file skips native init and ends in the failure
                // callback with code 1.
                int result = -1;
                byte[] brightModel = FileUitls.getModelContent(
                        context, FaceDarkEnhanceModel);

                if (brightModel.length != 0) {

                    result = nativeFaceDarkEnhanceInit(instanceIndex, brightModel);
                    if (result != 0) {
                        callback.onResponse(result,
                                "暗光恢复能力模型加载失败");
                        return;
                    }
                }

                // Result is 0 here only after a successful native init; an empty model leaves it
                // at -1 and reports code 1.
                if (result == 0) {
                    callback.onResponse(0,
                            "暗光恢复能力模型加载成功");
                } else {
                    callback.onResponse(1,
                            "暗光恢复能力模型加载失败");
                }
            }
        };
        FaceQueue.getInstance().execute(runnable);
    }

    public int uninitFaceDarkEnhance() {
        long instanceIndex = bdFaceInstance.getIndex();
        if (instanceIndex == 0) {
            return -1;
        }
        return nativeUnInitFaceDarkEnhance(instanceIndex);
    }

    public BDFaceImageInstance faceDarkEnhance(BDFaceImageInstance image) {
        long instanceIndex = bdFaceInstance.getIndex();
        // A null image or an index of 0 yields null instead of an enhanced image.
        if (instanceIndex == 0 || image == null) {
            return null;
        }

        return nativeFaceDarkEnhance(instanceIndex, image);
    }

    public native int nativeFaceDarkEnhanceInit(long instanceIndex, byte[] model);
    public native BDFaceImageInstance nativeFaceDarkEnhance(long instanceIndex, BDFaceImageInstance image);
    public native int nativeUnInitFaceDarkEnhance(long instanceIndex);
}
