package com.baidu.idl.main.facesdk.meetinglibrary.activity;

import com.baidu.idl.main.facesdk.meetinglibrary.R;

/**
 * Meeting sign-in with RGB, NIR and depth liveness: the NIR screen with the Orbbec depth view.
 */
public class FaceRGBNirDepthMeetingActivity extends FaceNIRMeetingActivity {

    @Override
    protected int layout() {
        return R.layout.activity_face_rgbnirdepth_attendancelibrary;
    }
}
