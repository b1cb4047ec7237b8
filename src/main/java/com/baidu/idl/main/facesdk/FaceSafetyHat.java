/*
 * Wraps a native safety-hat check that runs on detected faces. initModel loads the model on the
 * FaceQueue thread and reports through the callback. checkHat passes an image and its FaceInfo
 * array to native code and returns the float array it produces, and uninitModel releases the
 * model. All three read the index from the shared BDFaceInstance and skip native code when it is
 * 0.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.utils.FileUitls;

public class FaceSafetyHat {
    private static final String TAG = "FaceSafetyHat";

    private BDFaceInstance bdFaceInstance;

    public FaceSafetyHat(BDFaceInstance bdFaceInstance) {
        if (bdFaceInstance == null) {
            return;
        }
        this.bdFaceInstance = bdFaceInstance;
    }

    public FaceSafetyHat() {
        bdFaceInstance = new BDFaceInstance();
        bdFaceInstance.getDefautlInstance();
    }

    public void initModel(
            final Context context,
            final String safetyHatModel, final Callback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onResponse(1, "没有初始化上下文");
                    return;
                }
                // The model is read only after a nonzero index is confirmed; index 0 (no native
                // instance) is reported as failure.
                long instanceIndex = bdFaceInstance.getIndex();
                if (instanceIndex == 0) {
                    callback.onResponse(-1, "SafetyHat模型加载失败 instanceIndex=0");
                    return;
                }
                // Stays -1 for an empty model file, so the final branch reports code 1.
                int result = -1;
                byte[] model = FileUitls.getModelContent(context, safetyHatModel);
                if (model.length != 0) {

                    result = nativeInitModel(instanceIndex, model);
                    if (result != 0) {
                        callback.onResponse(result, "SafetyHat模型加载失败");
                        return;
                    }
                }

                if (result == 0) {
                    callback.onResponse(0, "SafetyHat模型加载成功");
                } else {
                    callback.onResponse(1, "SafetyHat模型加载失败");
                }
                // Logged after either final callback, but not on the early returns for a null
                // context, index 0 or a failed native init.
                Log.e("bdface",  "FaceSafetyHat initModel");
            }
        };
        FaceQueue.getInstance().execute(runnable);
    }

    public float[] checkHat(final BDFaceImageInstance image, final FaceInfo[] faceInfos) {
        // Null inputs are checked before the index so that they get logged; both cases return null
        // rather than an empty array, and callers must handle that.
        if (image == null || faceInfos == null) {
            Log.v(TAG, "Parameter is null");
            return null;
        }
        long instanceIndex = bdFaceInstance.getIndex();
        if (instanceIndex == 0) {
            return  null;
        }
        return nativeCheckHat(instanceIndex, image, faceInfos);
    }

    public int uninitModel() {
        long instanceIndex = bdFaceInstance.getIndex();
        // Returns -1 when there is no native instance; otherwise it returns the native status.
        if (instanceIndex == 0) {
            return -1;
        }
        return nativeUninitModel(instanceIndex);
    }

    private native float[] nativeCheckHat(long instanceIndex, BDFaceImageInstance image, FaceInfo[] faceInfos);
    private native int nativeInitModel(long instanceIndex, byte[] model);
    private native int nativeUninitModel(long instanceIndex);
}
