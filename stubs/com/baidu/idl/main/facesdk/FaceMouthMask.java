/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Mask detection: the score of a face is how plain the area around its mouth corners is (0 to 1),
 * a mask being a plain cover where a mouth shows detail.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;

public class FaceMouthMask {

    public void initModel(Context context, String model, Callback callback) {
        FaceDetect.loadModels(context, callback, model);
    }

    public float[] checkMask(BDFaceImageInstance image, FaceInfo[] faceInfos) {
        float[] scores = new float[faceInfos == null ? 0 : faceInfos.length];
        int[] gray = image.gray();
        for (int i = 0; i < scores.length; i++) {
            // Landmarks 3 and 4 are the mouth corners; the area reaches half their distance around them.
            float[] l = faceInfos[i].landmarks;
            float r = Math.abs(l[8] - l[6]) / 2 + 1;
            scores[i] = FaceDetect.flat(gray, image.width, image.height, Math.min(l[6], l[8]) - r,
                    Math.min(l[7], l[9]) - r, Math.max(l[6], l[8]) + r, Math.max(l[7], l[9]) + r);
        }
        return scores;
    }
}
