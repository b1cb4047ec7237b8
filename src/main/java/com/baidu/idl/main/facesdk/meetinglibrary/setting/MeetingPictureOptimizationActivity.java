/*
 * Loads two config flags into switches, and each switch change updates the shared config and saves
 * it at once through AttendanceConfigUtils.modityJson.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;

/**
 * Picture optimisation of the meeting config: best image and dark enhancement, saved on each
 * switch.
 */
public class MeetingPictureOptimizationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_picture_optimization);
        BaseConfig config = SingleBaseConfig.getBaseConfig();
        CompoundButton bestImage = findViewById(R.id.sw_best_image);
        bestImage.setChecked(config.isBestImage());
        // The listener is added after the switch is loaded, so showing the saved state does not
        // write the config.
        bestImage.setOnCheckedChangeListener((button, checked) -> {
            config.setBestImage(checked);
            AttendanceConfigUtils.modityJson();
        });
        CompoundButton darkEnhance = findViewById(R.id.sw_dark_enhance);
        darkEnhance.setChecked(config.isDarkEnhance());
        darkEnhance.setOnCheckedChangeListener((button, checked) -> {
            config.setDarkEnhance(checked);
            AttendanceConfigUtils.modityJson();
        });
    }
}
