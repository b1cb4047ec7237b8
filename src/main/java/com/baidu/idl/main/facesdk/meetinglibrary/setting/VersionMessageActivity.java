/*
 * Shows version and license details, all filled once in init: the app version name, the Android
 * release, the activation state from FaceSDKManager.initStatus, the license expiry from FaceAuth,
 * and the device id. The back image only finishes the screen.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.main.facesdk.FaceAuth;
import com.baidu.idl.main.facesdk.license.BDFaceLicenseAuthInfo;
import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.Utils;
import com.mitano.cx.netlibrary.util.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VersionMessageActivity extends BaseActivity {


    private ImageView buttonVersionSave;
    private TextView sdkVersion;
    private TextView systemVersion;
    private TextView activateStatus;
    private TextView activateData;
    private TextView activateType;
    private TextView deviceId;
    private FaceAuth faceAuth;
    private TextView serialNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_versionmessage);
        init();
    }

    public void init() {
        faceAuth = new FaceAuth();
        buttonVersionSave = findViewById(R.id.button_version_save);
        sdkVersion = findViewById(R.id.sdkversion);
        systemVersion = findViewById(R.id.systemversion);
        activateStatus = findViewById(R.id.activatestatus);
        activateType = findViewById(R.id.activatetype);
        activateData = findViewById(R.id.activatedata);
        deviceId = findViewById(R.id.deviceId);
        serialNo = findViewById(R.id.serialNo);

        sdkVersion.setText(Utils.getVersionName(this));
        systemVersion.setText(Build.VERSION.RELEASE);
        // Any non-zero initStatus shows 未激活 (not activated); only 0 shows 已激活.
        if (FaceSDKManager.initStatus != 0) {
            activateStatus.setText("未激活");
        } else {
            activateStatus.setText("已激活");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        BDFaceLicenseAuthInfo authInfo = faceAuth.getAuthInfo(this);
        // expireTime is in seconds, and the 1000L factor converts it to milliseconds using long
        // arithmetic. For example, 86400 becomes 86,400,000 ms, which formats as 1970年01月02日 in
        // UTC; the default time zone used by SimpleDateFormat can shift the day.
        String expireDate = simpleDateFormat.format(new Date(authInfo.expireTime * 1000L));
        activateData.setText(expireDate);
        deviceId.setText(Constant.getDeviceId());
        String deviceSn = Constant.getDeviceId();
        // An empty id leaves the serial number view with its layout text, while the deviceId view
        // above is set even when the id is empty.
        if(!"".equals(deviceSn)){
            serialNo.setText(deviceSn);
        }
        // The back image just finishes; this screen has nothing to save.
        buttonVersionSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
