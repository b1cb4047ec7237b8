package com.baidu.idl.face.main.activity.start;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.setting.MeetingSettingActivity;
import com.mitano.cx.netlibrary.controller.SerialControl;
import com.mitano.cx.netlibrary.controller.TemperatureControl;
import com.mitano.cx.netlibrary.util.Constant;

/**
 * Opened after the licence: starts the card-swipe port and, when enabled, the temperature module,
 * then opens the meeting settings, which go on to the recognition screen.
 */
public class HomeActivity extends BaseActivity {

    private SerialControl serialControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serialControl = new SerialControl(this);
        serialControl.openComPort();
        if (Constant.openTemp) {
            TemperatureControl.getInstance().connect();
        }
        startActivity(new Intent(this, MeetingSettingActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        serialControl.closeComPort();
    }
}
