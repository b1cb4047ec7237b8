/*
 * Shows four config values as text, and a tap on any of the four rows moves that value one step
 * and saves. Each click writes the config through AttendanceConfigUtils.modityJson and then calls
 * show, so the labels always match what was saved.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;

/**
 * Lens of the meeting config: each tap on a row moves it to its next value and saves. Display and
 * detect angle go round 0, 90, 180, 270; the mirror switches between 0 and 1; the camera type goes
 * round 0 to 6.
 */
public class MeetingLensSettingsActivity extends BaseActivity implements View.OnClickListener {

    private BaseConfig config;
    private TextView displayAngle;
    private TextView detectAngle;
    private TextView mirror;
    private TextView cameraType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_lens_settings);
        config = SingleBaseConfig.getBaseConfig();
        displayAngle = findViewById(R.id.tvSettingDisplayAngle);
        detectAngle = findViewById(R.id.tvSettingFaceDetectAngle);
        mirror = findViewById(R.id.tvcameradisplaymirror);
        cameraType = findViewById(R.id.textcameratype);
        findViewById(R.id.configDisplayAngle).setOnClickListener(this);
        findViewById(R.id.configFaceDetectAngle).setOnClickListener(this);
        findViewById(R.id.configMirror).setOnClickListener(this);
        findViewById(R.id.linercameratype).setOnClickListener(this);
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.configDisplayAngle) {
            // Adding 90 modulo 360 wraps 270 to 0.
            config.setRgbVideoDirection((config.getRgbVideoDirection() + 90) % 360);
        } else if (id == R.id.configFaceDetectAngle) {
            config.setRgbDetectDirection((config.getRgbDetectDirection() + 90) % 360);
        } else if (id == R.id.configMirror) {
            // 1 - x swaps 0 and 1.
            config.setMirrorRGB(1 - config.getMirrorRGB());
        } else if (id == R.id.linercameratype) {
            // Modulo 7 wraps 6 back to 0.
            config.setCameraType((config.getCameraType() + 1) % 7);
        }
        // Saved on every tap, with no save button, so each step is written at once.
        AttendanceConfigUtils.modityJson();
        show();
    }

    private void show() {
        displayAngle.setText(config.getRgbVideoDirection() + "°");
        detectAngle.setText(config.getRgbDetectDirection() + "°");
        // Shows the first label when the mirror is 1 and the second for any other value.
        mirror.setText(config.getMirrorRGB() == 1 ? "开启" : "关闭");
        cameraType.setText(String.valueOf(config.getCameraType()));
    }
}
