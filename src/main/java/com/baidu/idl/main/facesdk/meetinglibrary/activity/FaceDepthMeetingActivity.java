package com.baidu.idl.main.facesdk.meetinglibrary.activity;

import com.baidu.idl.main.facesdk.meetinglibrary.R;

/**
 * Meeting sign-in with RGB and depth liveness: the RGB screen with the Orbbec depth view, which
 * OpenNI feeds (BaseOrbbecActivity initialises it).
 */
public class FaceDepthMeetingActivity extends FaceRGBMeetingActivity {

    @Override
    protected int layout() {
        return R.layout.activity_face_depth_attendancelibrary;
    }
}
