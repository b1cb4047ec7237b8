/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Face detection; finds no face until the engine is built.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceDetectListConf;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.idl.main.facesdk.model.BDFaceSDKConfig;

public class FaceDetect {

    public FaceDetect(BDFaceInstance instance) {
    }

    public void initModel(Context context, String detectModel, String alignModel, BDFaceSDKCommon.DetectType detectType, BDFaceSDKCommon.AlignType alignType, Callback callback) {
        callback.onResponse(0, "ok");
    }

    public void initQuality(Context context, String blurModel, String occlusionModel, Callback callback) {
        callback.onResponse(0, "ok");
    }

    public void initAttrbute(Context context, String model, Callback callback) {
        callback.onResponse(0, "ok");
    }

    public void initBestImage(Context context, String model, Callback callback) {
        callback.onResponse(0, "ok");
    }

    public void loadConfig(BDFaceSDKConfig config) {
    }

    public FaceInfo[] track(BDFaceSDKCommon.DetectType detectType, BDFaceSDKCommon.AlignType alignType, BDFaceImageInstance image) {
        return null;
    }

    public FaceInfo[] detect(BDFaceSDKCommon.DetectType detectType, BDFaceSDKCommon.AlignType alignType, BDFaceImageInstance image, FaceInfo[] fastFaces, BDFaceDetectListConf conf) {
        return null;
    }
}
