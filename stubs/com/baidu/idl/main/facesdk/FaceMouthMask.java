/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Mask detection.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;

public class FaceMouthMask {

    public void initModel(Context context, String model, Callback callback) {
        callback.onResponse(0, "ok");
    }

    public float[] checkMask(BDFaceImageInstance image, FaceInfo[] faceInfos) {
        return new float[faceInfos == null ? 0 : faceInfos.length];
    }
}
