/*
 * Loads the quality switch and eight steppers from the shared meeting config. When save is pressed
 * and SettingStepper.save returns true, they are written back and the screen closes. Steppers
 * cover the 0 to 1 limits in steps of 0.05, except the pose limit.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;

/**
 * Quality check of the meeting config: the switch and the limits for blur, light, pose and the
 * occlusion of each face part (one number for both eyes and for both cheeks); saved on the save
 * button.
 */
public class MeetingConfigQualtifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_config_qualtify);
        BaseConfig config = SingleBaseConfig.getBaseConfig();
        CompoundButton quality = findViewById(R.id.qc_Quality);
        quality.setChecked(config.isQualityControl());
        SettingStepper blur = new SettingStepper(this, R.id.qc_BlurDecrease, R.id.qc_BlurEtThreshold,
                R.id.qc_BlurIncrease, 0, 1, 0.05f, config.getBlur());
        SettingStepper illum = new SettingStepper(this, R.id.qc_IlluminiationDecrease, R.id.qc_IlluminiationEtThreshold,
                R.id.qc_IlluminiationIncrease, 0, 1, 0.05f, config.getIllumination());
        // The pose limit uses 0 to 90 in steps of 1, so 30 plus one step gives 31 rather than
        // 30.05.
        SettingStepper gesture = new SettingStepper(this, R.id.qc_GestureDecrease, R.id.qc_GestureEtThreshold,
                R.id.qc_GestureIncrease, 0, 90, 1, config.getGesture());
        // Starts from leftEye only. The one value shown here stands for both eyes.
        SettingStepper eye = new SettingStepper(this, R.id.qc_EyeDecrease, R.id.qc_EyeEtThreshold,
                R.id.qc_EyeIncrease, 0, 1, 0.05f, config.getLeftEye());
        // Likewise starts from leftCheek only and stands for both cheeks.
        SettingStepper cheek = new SettingStepper(this, R.id.qc_CheekDecrease, R.id.qc_CheekEtThreshold,
                R.id.qc_CheekIncrease, 0, 1, 0.05f, config.getLeftCheek());
        SettingStepper nose = new SettingStepper(this, R.id.qc_NoseDecrease, R.id.qc_NoseEtThreshold,
                R.id.qc_NoseIncrease, 0, 1, 0.05f, config.getNose());
        SettingStepper mouth = new SettingStepper(this, R.id.qc_MouseDecrease, R.id.qc_MouseEtThreshold,
                R.id.qc_MouseIncrease, 0, 1, 0.05f, config.getMouth());
        SettingStepper chin = new SettingStepper(this, R.id.qc_ChinDecrease, R.id.qc_ChinEtThreshold,
                R.id.qc_ChinIncrease, 0, 1, 0.05f, config.getChinContour());
        findViewById(R.id.qc_save).setOnClickListener(v -> {
            if (SettingStepper.save(this, () -> {
                config.setQualityControl(quality.isChecked());
                config.setBlur(blur.value());
                config.setIllumination(illum.value());
                config.setGesture(gesture.value());
                // The one eye value and the one cheek value are each written to both sides, which
                // keeps left and right equal after every save.
                config.setLeftEye(eye.value());
                config.setRightEye(eye.value());
                config.setLeftCheek(cheek.value());
                config.setRightCheek(cheek.value());
                config.setNose(nose.value());
                config.setMouth(mouth.value());
                config.setChinContour(chin.value());
            }, blur, illum, gesture, eye, cheek, nose, mouth, chin)) {
                // Runs only when save returns true, so a rejected save leaves the screen open.
                finish();
            }
        });
    }
}
