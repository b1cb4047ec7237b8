/*
 * Runs meeting sign-in from camera frames. onResume opens the RGB camera through openCamera with
 * this activity as the preview callback, and each frame goes to FaceSDKManager.onDetectCheck once
 * the models are loaded. onFaceDetectCallback then identifies the face and posts sign to the main
 * thread, where the inherited meetingSign records it. onCreate builds the title views, the
 * attendee list and a one-second clock, and the inherited update listener switches between the
 * meeting and no-meeting views. Subclasses swap the layout through layout() and add NIR frames
 * through nirData().
 */
package com.baidu.idl.main.facesdk.meetinglibrary.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.main.attribute.callback.FaceDetectCallBack;
import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.face.main.attribute.model.LivenessModel;
import com.baidu.idl.main.facesdk.meetinglibrary.BaseOrbbecActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.setting.MeetingSettingActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.TimeUtils;
import com.example.datalibrary.model.User;
import com.mitano.cx.netlibrary.util.Constant;

import java.io.IOException;
import java.util.Date;

/**
 * Meeting sign-in on the RGB camera: each preview frame goes through FaceSDKManager, and a
 * registered attendee recognised at or above the threshold signs in (once: the same person signs
 * in again only after someone else has). The title shows the room, the meeting, the date and the time; the
 * attendee list and the no-meeting view follow the background service's updates. The other
 * recognition screens extend this one.
 */
public class FaceRGBMeetingActivity extends BaseOrbbecActivity implements Camera.PreviewCallback, FaceDetectCallBack {

    private final Handler clock = new Handler(Looper.getMainLooper());
    private Camera rgbCamera;
    /**
     * The name signed in most recently, null until the first sign-in; it is only read and written
     * on the main thread, inside sign.
     */
    private String lastSigned;
    private TextView meetingRoomName;
    private TextView meetingName;
    private TextView meetingDate;
    private TextView meetingTime;
    private TextView textCompareStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below, and every layout() override must
        // contain these ids, or the setText and setLayoutManager calls fail on null views.
        setContentView(layout());
        meetingRoomName = findViewById(R.id.meetingRoomName);
        meetingName = findViewById(R.id.meetingName);
        meetingDate = findViewById(R.id.meeting_date);
        meetingTime = findViewById(R.id.meeting_time);
        textCompareStatus = findViewById(R.id.text_compare_status);
        RecyclerView names = findViewById(R.id.personnelNameSwipeRecycler);
        names.setLayoutManager(new LinearLayoutManager(this));
        names.setAdapter(mMeetingModel.mMeetingAdapter);
        // The listener gets whether the attendee list is empty: true shows noMeetingInfo and hides
        // meetingInfo, and false does the reverse.
        mUpdateViewListener = empty -> {
            meetingRoomName.setText(Constant.meetRoomName);
            meetingName.setText(Constant.meetingName);
            findViewById(R.id.noMeetingInfo).setVisibility(empty ? View.VISIBLE : View.GONE);
            findViewById(R.id.meetingInfo).setVisibility(empty ? View.GONE : View.VISIBLE);
        };
        // It is called once here so the screen matches the current list before any update arrives.
        mUpdateViewListener.updateView(mMeetingModel.nameList.isEmpty());
        findViewById(R.id.meeting).setOnClickListener(v -> {
            if (setMoreClick()) {
                startActivity(new Intent(this, MeetingSettingActivity.class));
                // finish removes this screen, so leaving the settings does not return to it.
                finish();
            }
        });
        FaceSDKManager.getInstance().initDataBases(this);
        // The first tick fills the date and time at once; each tick then posts itself again 1000
        // ms later.
        tick.run();
    }

    /** The screen's layout; the other recognition screens add their cameras' views. */
    protected int layout() {
        return R.layout.activity_face_rgb_attendancelibrary;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Date now = new Date();
            meetingDate.setText(TimeUtils.getStringDateShort(now) + " " + TimeUtils.getWeek(now));
            meetingTime.setText(TimeUtils.getTimeShort(now));
            clock.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened on every resume and released on every pause, so onPause relies on
        // this assignment having run.
        rgbCamera = openCamera(SingleBaseConfig.getBaseConfig().getRBGCameraId(), R.id.auto_camera_preview_view, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The callback is cleared before release so that onPreviewFrame is not called for a
        // released camera.
        rgbCamera.setPreviewCallback(null);
        rgbCamera.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending tick is removed so the clock stops updating views of the destroyed screen.
        clock.removeCallbacks(tick);
    }

    /**
     * Opens the camera at the configured preview size with its frames going to callback; the
     * preview starts showing once the view's surface is there.
     */
    protected Camera openCamera(int cameraId, int previewViewId, Camera.PreviewCallback callback) {
        final Camera camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SingleBaseConfig.getBaseConfig().getRgbAndNirWidth(),
                SingleBaseConfig.getBaseConfig().getRgbAndNirHeight());
        camera.setParameters(parameters);
        camera.setDisplayOrientation(SingleBaseConfig.getBaseConfig().getRgbVideoDirection());
        camera.setPreviewCallback(callback);
        TextureView preview = findViewById(previewViewId);
        preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    camera.setPreviewTexture(surface);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true leaves the release of the SurfaceTexture to the TextureView.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        if (preview.isAvailable()) {
            // When the surface already exists, for example on a resume after a pause, the listener
            // will not fire again, so it is called directly; it ignores the width and height.
            preview.getSurfaceTextureListener().onSurfaceTextureAvailable(preview.getSurfaceTexture(), 0, 0);
        }
        camera.startPreview();
        return camera;
    }

    /** The latest frame of the NIR camera, for the screens that have one. */
    protected byte[] nirData() {
        // Null on this RGB-only screen; subclasses with a second camera override it.
        return null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are dropped until the background service has loaded the models.
        if (FaceSDKManager.initStatus != FaceSDKManager.SDK_MODEL_LOAD_SUCCESS) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Results come back to this activity through the FaceDetectCallBack methods.
        FaceSDKManager.getInstance().onDetectCheck(data, nirData(), null, size.width, size.height,
                SingleBaseConfig.getBaseConfig().getType(), 1, this);
    }

    @Override
    public void onFaceDetectCallback(LivenessModel livenessModel) {
        // A null model means no face was found; a failed quality check also ends the frame here.
        if (livenessModel == null || !livenessModel.isQualityCheck()) {
            return;
        }
        final User user = FaceSDKManager.getInstance().identifyUser(livenessModel);
        if (user != null) {
            // sign touches views and lastSigned, so it is posted to the main thread.
            runOnUiThread(() -> sign(user.getUserName()));
        }
    }

    private void sign(String userName) {
        // For example, A then A signs A once, while A, B, A signs A twice.
        if (userName.equals(lastSigned)) {
            return;
        }
        lastSigned = userName;
        meetingSign(userName);
        textCompareStatus.setText(userName + " 签到");
        findViewById(R.id.layout_compare_status).setVisibility(View.VISIBLE);
    }

    /**
     * The drawing result is not used on this screen.
     */
    @Override
    public void onFaceDetectDarwCallback(LivenessModel livenessModel) {
    }

    /**
     * Tips are not shown on this screen.
     */
    @Override
    public void onTip(int code, String msg) {
    }
}
