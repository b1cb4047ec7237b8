/*
 * Shows the meeting settings screen. Each row opens a sub-settings screen, and the labels show
 * on/off states read from SingleBaseConfig plus the white light state from WisdomController. The
 * labels are refreshed in onResume, so changes made in sub-screens appear on return. The screen is
 * left either through the back row or, on the first launch, through a one-second timer. Both exits
 * save the configured type to PreferencesManager, pass it with the four meeting activity classes
 * to judgeLiveType, and finish this screen. Constant.isFirstOpenOrbbecSDK is shared static state
 * that this class reads and clears in onCreate.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.main.facesdk.FaceAuth;
import com.baidu.idl.main.facesdk.license.BDFaceLicenseAuthInfo;
import com.baidu.idl.main.facesdk.meetinglibrary.BaseOrbbecActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.activity.FaceDepthMeetingActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.activity.FaceNIRMeetingActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.activity.FaceRGBMeetingActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.activity.FaceRGBNirDepthMeetingActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.PreferencesManager;
import com.mitano.cx.netlibrary.controller.WisdomController;
import com.mitano.cx.netlibrary.util.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Meeting settings
 */
public class MeetingSettingActivity extends BaseOrbbecActivity implements View.OnClickListener {

    /**
     * Back row; its click listener is attached in onCreate rather than in init, and only when this
     * is not the first launch.
     */
    private ImageView gateSetttingBack;
    private LinearLayout gateFaceDetection;
    private LinearLayout gateLensSettings;
    private LinearLayout gateConfigQualtify;
    private LinearLayout gateHuotiDetection;
    private LinearLayout gateFaceRecognition;
    private LinearLayout configVersionMessage;
    private View gatePictureOptimization;
    private View gateLogSettings;
    private TextView tvSettingQualtify;
    private TextView tvSettingLiviness;
    private TextView tvSettingEffectiveDate;
    private TextView logSettingQualtify;
    /**
     * Created in init and used in onResume to read the license info.
     */
    private FaceAuth faceAuth;
    /**
     * Label for the white light state; written in onResume and after each click on the white light
     * row.
     */
    private TextView whiteLightStatus;
    private LinearLayout whiteLightSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.activity_meeting_setting);

        init();
        // This check runs before the flag is cleared below, so on the first launch the back row
        // gets no listener and the timer is the only way out of this screen.
        if (!Constant.isFirstOpenOrbbecSDK){
            gateSetttingBack.setOnClickListener(this);
        }
        // On first launch, automatically go back to the recognition page after one second
        if (Constant.isFirstOpenOrbbecSDK) {
            // Cleared at once so that later openings of this screen in the same process wire the
            // back row instead of starting the timer.
            Constant.isFirstOpenOrbbecSDK = false;

            // Total and interval are both 1000 ms, so onFinish runs about one second after start;
            // onTick does nothing.
            CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millis) {
                }

                @Override
                public void onFinish() {
                    // Set the current mode
                    PreferencesManager.getInstance(getApplicationContext()).setType(
                            SingleBaseConfig.getBaseConfig().getType());
                    // Read again after saving, so judgeLiveType gets the same value that was just
                    // stored.
                    int type = SingleBaseConfig.getBaseConfig().getType();
                    judgeLiveType(type, FaceRGBMeetingActivity.class, FaceNIRMeetingActivity.class,
                            FaceDepthMeetingActivity.class, FaceRGBNirDepthMeetingActivity.class);
                    // Finishing removes this screen from the back stack after the hand-off to
                    // judgeLiveType.
                    finish();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Creates the FaceAuth used by onResume, looks up every view and routes row clicks to onClick.
     * The back row and the state labels get no listener here. Must run after setContentView.
     */
    private void init() {
        faceAuth = new FaceAuth();
        gateSetttingBack = findViewById(R.id.gate_settting_back);
        gateFaceDetection = findViewById(R.id.gate_face_detection);
        gateFaceDetection.setOnClickListener(this);
        gateConfigQualtify = findViewById(R.id.gate_config_qualtify);
        gateConfigQualtify.setOnClickListener(this);
        gateHuotiDetection = findViewById(R.id.gate_huoti_detection);
        gateHuotiDetection.setOnClickListener(this);
        gateFaceRecognition = findViewById(R.id.gate_face_recognition);
        gateFaceRecognition.setOnClickListener(this);
        gateLensSettings = findViewById(R.id.gate_lens_settings);
        gateLensSettings.setOnClickListener(this);
        gatePictureOptimization = findViewById(R.id.gate_picture_optimization);
        gatePictureOptimization.setOnClickListener(this);
        gateLogSettings = findViewById(R.id.gate_log_settings);
        gateLogSettings.setOnClickListener(this);
        configVersionMessage = findViewById(R.id.configVersionMessage);
        configVersionMessage.setOnClickListener(this);
        tvSettingQualtify = findViewById(R.id.tvSettingQualtify);
        logSettingQualtify = findViewById(R.id.logSettingQualtify);
        tvSettingLiviness = findViewById(R.id.tvSettingLiviness);
        tvSettingEffectiveDate = findViewById(R.id.tvSettingEffectiveDate);
        whiteLightStatus = findViewById(R.id.whiteLightStatus);
        whiteLightSet = findViewById(R.id.whiteLightSet);
        whiteLightSet.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return from a sub-screen, so the labels track changes
        // made there.
        super.onResume();
        // Each config flag maps to 开启 (on) or 关闭 (off); for example, isLog() returning true shows
        // 开启.
        if (SingleBaseConfig.getBaseConfig().isLog()) {
            logSettingQualtify.setText("开启");
        } else {
            logSettingQualtify.setText("关闭");
        }
        if (SingleBaseConfig.getBaseConfig().isQualityControl()) {
            tvSettingQualtify.setText("开启");
        } else {
            tvSettingQualtify.setText("关闭");
        }
        if (SingleBaseConfig.getBaseConfig().isLivingControl()) {
            tvSettingLiviness.setText("开启");
        } else {
            tvSettingLiviness.setText("关闭");
        }
        // The white light label reads the controller's current state, using 已开启 for on and 已关闭 for
        // off.
        if (WisdomController.getInstance(mAppCompatActivity).getWhiteLightStatus()) {
            whiteLightStatus.setText("已开启");
        } else {
            whiteLightStatus.setText("已关闭");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        BDFaceLicenseAuthInfo authInfo = faceAuth.getAuthInfo(this);
        simpleDateFormat.format(new Date(authInfo.expireTime * 1000L));
        tvSettingEffectiveDate.setText(Constant.getDeviceId());
    }

    @Override
    public void onClick(View v) {
        // One listener serves every row; the branch is chosen by view id, and an id with no branch
        // does nothing.
        int id = v.getId();
        if (id == R.id.gate_settting_back) {

            // Same hand-off as the first-launch timer: save the type, pass it to judgeLiveType,
            // then finish.
            PreferencesManager.getInstance(getApplicationContext()).setType(SingleBaseConfig.getBaseConfig().getType());
            judgeLiveType(SingleBaseConfig.getBaseConfig().getType(), FaceRGBMeetingActivity.class,
                    FaceNIRMeetingActivity.class, FaceDepthMeetingActivity.class, FaceRGBNirDepthMeetingActivity.class);
            finish();
        } else if (id == R.id.gate_face_detection) {
            // Each of these rows only starts its sub-screen on top of this one; onResume refreshes
            // the labels when the user comes back.
            Intent intent_minFace = new Intent(this, MeetingMinFaceActivity.class);
            startActivity(intent_minFace);
        } else if (id == R.id.gate_config_qualtify) {
            Intent intent_qualtify = new Intent(this, MeetingConfigQualtifyActivity.class);
            startActivity(intent_qualtify);
        } else if (id == R.id.gate_huoti_detection) {
            Intent intent_live = new Intent(this, FaceLivinessTypeActivity.class);
            startActivity(intent_live);
        } else if (id == R.id.gate_face_recognition) {
            Intent intent_recognition = new Intent(this, MeetingFaceDetectActivity.class);
            startActivity(intent_recognition);
        } else if (id == R.id.gate_lens_settings) {
            Intent intent_settings = new Intent(this, MeetingLensSettingsActivity.class);
            startActivity(intent_settings);
        } else if (id == R.id.configVersionMessage) {
            Intent intent_version = new Intent(this, VersionMessageActivity.class);
            startActivity(intent_version);
        } else if (id == R.id.gate_picture_optimization) {
            Intent intent_picture = new Intent(this, MeetingPictureOptimizationActivity.class);
            startActivity(intent_picture);
        } else if (id == R.id.gate_log_settings) {
            Intent logSetting = new Intent(this, MeetingLogSettingActivity.class);
            startActivity(logSetting);
        } else if (id == R.id.whiteLightSet) {
            // The label follows the boolean returned by openWhiteLight: true shows 已开启, false
            // shows 已关闭.
            if (WisdomController.getInstance(mAppCompatActivity).openWhiteLight()) {
                whiteLightStatus.setText("已开启");
            } else {
                whiteLightStatus.setText("已关闭");
            }
        }
    }

}
