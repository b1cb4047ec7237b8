/*
 * Loads the minimum face size and the face threshold into two steppers. When save is pressed and
 * SettingStepper.save returns true, they are written back and the screen closes.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;

/**
 * Minimum face size and face threshold of the meeting config; saved on the save button.
 */
public class MeetingMinFaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_minface);
        BaseConfig config = SingleBaseConfig.getBaseConfig();
        // Starts at 30 and has no practical upper bound, stepping by 10, so 60 becomes 70.
        SettingStepper minFace = new SettingStepper(this, R.id.mf_Decrease, R.id.mf_etAmount, R.id.mf_Increase,
                30, Integer.MAX_VALUE, 10, config.getMinimumFace());
        SettingStepper faceThreshold = new SettingStepper(this, R.id.mf_face_threshold, R.id.mf_et_face_threshold,
                R.id.mf_plus_face_threshold, 0, 1, 0.05f, config.getFaceThreshold());
        findViewById(R.id.mf_save).setOnClickListener(v -> {
            if (SettingStepper.save(this, () -> {
                // The stepper holds a float, so Math.round turns it back into the int setting,
                // e.g. 69.6 saves 70.
                config.setMinimumFace(Math.round(minFace.value()));
                config.setFaceThreshold(faceThreshold.value());
            }, minFace, faceThreshold)) {
                finish();
            }
        });
    }
}
