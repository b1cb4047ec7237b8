package com.baidu.idl.main.facesdk.meetinglibrary.activity;

import android.hardware.Camera;

import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;

/**
 * Meeting sign-in with RGB and NIR liveness: the RGB screen plus the NIR camera (the camera that is
 * not the RGB one), whose latest frame goes along with each RGB frame.
 */
public class FaceNIRMeetingActivity extends FaceRGBMeetingActivity {

    private Camera nirCamera;
    private volatile byte[] nirData;

    @Override
    protected int layout() {
        return R.layout.activity_face_nir_attendancelibrary;
    }

    @Override
    protected void onResume() {
        super.onResume();
        nirCamera = openCamera(1 - SingleBaseConfig.getBaseConfig().getRBGCameraId(), R.id.ir_camera_preview_view,
                (data, camera) -> nirData = data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        nirCamera.setPreviewCallback(null);
        nirCamera.release();
    }

    @Override
    protected byte[] nirData() {
        return nirData;
    }
}
