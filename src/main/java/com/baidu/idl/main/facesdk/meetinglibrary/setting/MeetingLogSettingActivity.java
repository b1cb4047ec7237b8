/*
 * Shows the config's log flag in a switch and saves the config each time the switch changes.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;

/**
 * The log switch of the meeting config, saved on each change.
 */
public class MeetingLogSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_log_setting);
        CompoundButton log = findViewById(R.id.sw_log);
        log.setChecked(SingleBaseConfig.getBaseConfig().isLog());
        // The listener is attached after setChecked, so loading the saved state does not trigger a
        // write.
        log.setOnCheckedChangeListener((button, checked) -> {
            SingleBaseConfig.getBaseConfig().setLog(checked);
            AttendanceConfigUtils.modityJson();
        });
    }
}
