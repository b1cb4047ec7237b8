package com.baidu.idl.face.main.attribute.callback;

import com.baidu.idl.face.main.attribute.model.LivenessModel;

/**
 * Results of one camera frame from FaceSDKManager: null models when no face was found.
 */
public interface FaceDetectCallBack {

    /** The accurate result: face, quality and scores. */
    void onFaceDetectCallback(LivenessModel livenessModel);

    /** The fast-tracking result, for drawing the face frame. */
    void onFaceDetectDarwCallback(LivenessModel livenessModel);

    /** A hint for the user: code 0 no face, -1 a quality check failed. */
    void onTip(int code, String msg);
}
