/*
 * Runs the app's startup: it checks and loads each feature module's configuration, then connects
 * to the network service and starts the face SDK so the device can be licensed before the home
 * screen opens. One view model carries two server answers to a single observer, which tells them
 * apart by the method field. If the SDK license is already valid, the device serial saved earlier
 * is registered again and the home screen opens after a delay. If the license fails, the server's
 * device serial is fetched, checked, saved, registered and used as the code for online activation.
 * initNetData must run before the SDK init, because the failure callback uses its view model.
 */
package com.baidu.idl.face.main.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.main.attribute.listener.SdkInitListener;
import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.face.main.attribute.utils.AttributeConfigUtils;
import com.baidu.idl.face.main.drivermonitor.utils.DriverMonitorConfigUtils;
import com.baidu.idl.face.main.drivermonitor.utils.NetUtil;
import com.baidu.idl.face.main.finance.utils.FinanceConfigUtils;
import com.baidu.idl.facesdkdemo.R;
import com.baidu.idl.main.facesdk.FaceAuth;
import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.gazelibrary.utils.GazeConfigUtils;
import com.baidu.idl.main.facesdk.identifylibrary.utils.IdentifyConfigUtils;
import com.baidu.idl.main.facesdk.meetinglibrary.BaseActivity;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;
import com.baidu.idl.main.facesdk.paymentlibrary.utils.PaymentConfigUtils;
import com.baidu.idl.main.facesdk.registerlibrary.user.utils.RegisterConfigUtils;
import com.baidu.idl.main.facesdk.utils.GateConfigUtils;
import com.mitano.cx.netlibrary.controller.GTMControl;
import com.mitano.cx.netlibrary.model.NetdataViewModel;
import com.mitano.cx.netlibrary.obj.ClientMsgObj;
import com.mitano.cx.netlibrary.obj.DeviceSerial;
import com.mitano.cx.netlibrary.obj.ResponseData;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;
import com.mitano.cx.netlibrary.util.ToastUtils;
import com.mitano.cx.netlibrary.util.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity {

    /**
     * The activity itself, kept so the anonymous listeners and the observer have a context and
     * lifecycle owner.
     */
    private AppCompatActivity mContext;

    /**
     * Assigned in initNetData; its successful-result data is watched once and receives both the
     * device-type answer and the device-serial answer.
     */
    private NetdataViewModel netdataViewModel;

    /**
     * Used only by startFaceAuth for online license activation.
     */
    private FaceAuth faceAuth;

    /**
     * Made visible only when online activation returns a nonzero code.
     */
    private TextView onLineActivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mContext = this;
        faceAuth = new FaceAuth();
        onLineActivate = findViewById(R.id.onLineActivate);

        //判断配置文件
        //配置文件信息
        //boolean同步配置文件
        boolean boolIsGateFile = GateConfigUtils.isConfigExit(this);
        // Each module makes two calls, isConfigExit with the context and then initConfig. Every
        // result goes into a local before the check, so all eighteen calls run even if an earlier
        // one returns false.
        boolean initIsGateFile = GateConfigUtils.initConfig();

        boolean boolSynPayConfig = PaymentConfigUtils.isConfigExit(this);           //支付配置
        boolean boolInitPayConfig = PaymentConfigUtils.initConfig();

        boolean boolAttributeConfig = AttributeConfigUtils.isConfigExit(this); //人脸属性检测
        boolean boolInitAttributeConfig = AttributeConfigUtils.initConfig();

        boolean bootAttendanceConfig = AttendanceConfigUtils.isConfigExit(this);      //人脸签到
        boolean boolInitAttendanceConfig = AttendanceConfigUtils.initConfig();

        boolean boolIdentifyConfig = IdentifyConfigUtils.isConfigExit(this);        //人脸识别
        boolean boolInitIdentifyConfig = IdentifyConfigUtils.initConfig();

        boolean bootGazeConfig = GazeConfigUtils.isConfigExit(this);                //眼动追踪
        boolean boolInitGazeConfig = GazeConfigUtils.initConfig();

        boolean boolRegisterConfig = RegisterConfigUtils.isConfigExit(this);        //人脸注册
        boolean boolInitRegisterConfig = RegisterConfigUtils.initConfig();

        boolean boolDriverMonitorConfig = DriverMonitorConfigUtils.isConfigExit(this);  //司机分心
        boolean boolInitDriverMonitorConfig = DriverMonitorConfigUtils.initConfig();

        boolean boolFinanceMonitorConfig = FinanceConfigUtils.isConfigExit(this);       //金融
        boolean boolInitFinanceMonitorConfig = FinanceConfigUtils.initConfig();

        // Success needs all eighteen flags true. A single false flag, for example a missing
        // payment config, still resets the files of all nine modules, not just the one that
        // failed.
        if (initIsGateFile && boolIsGateFile &&
                boolSynPayConfig && boolInitPayConfig &&
                boolInitAttributeConfig && boolAttributeConfig &&
                boolInitAttendanceConfig && bootAttendanceConfig &&
                boolInitIdentifyConfig && boolIdentifyConfig &&
                boolInitGazeConfig && bootGazeConfig &&
                boolInitRegisterConfig && boolRegisterConfig &&
                boolInitDriverMonitorConfig && boolDriverMonitorConfig &&
                boolInitFinanceMonitorConfig && boolFinanceMonitorConfig) {
            Toast.makeText(this, "初始配置加载成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "初始配置失败,将重置文件内容为默认配置", Toast.LENGTH_SHORT).show();

            // All nine modityJson calls run no matter which module failed, as the toast above
            // announces.
            GateConfigUtils.modityJson();
            PaymentConfigUtils.modityJson();
            AttributeConfigUtils.modityJson();
            AttendanceConfigUtils.modityJson();
            IdentifyConfigUtils.modityJson();
            GazeConfigUtils.modityJson();
            RegisterConfigUtils.modityJson();
            DriverMonitorConfigUtils.modityJson();
            FinanceConfigUtils.modityJson();
        }

        MyLog.print("deviceId=" + Constant.getDeviceId());
        initLicense();
    }

    /**
     * 初始化激活和算法模型
     */
    private void initLicense() {
        // Must come before the SDK init: initLicenseFail calls netdataViewModel, which stays null
        // until initNetData assigns it.
        initNetData();

        FaceSDKManager.getInstance().init(mContext, new SdkInitListener() {
            @Override
            public void initStart() {
            }

            @Override
            public void initLicenseSuccess() {
                // Runs 2000 ms later on a Timer thread. It reads the serial that an earlier server
                // answer saved under "deviceSerial" and registers it, then opens the home screen.
                // If nothing was saved, registration is skipped but navigation still happens.
                TimerTask task = new TimerTask() {
                    public void run() {
                        DeviceSerial deviceSerial = (DeviceSerial) Utils.hawkGet("deviceSerial", null);
                        if (deviceSerial != null) {
                            GTMControl.register(mContext, deviceSerial);
                        }
                        startActivity(new Intent(mContext, HomeActivity.class));
                        finish();
                    }
                };
                Timer timer = new Timer();
                timer.schedule(task, 2000);
            }

            @Override
            public void initLicenseFail(int errorCode, String msg) {
                // Asks the server for this device's serial, using a JSON body that holds only the
                // device id. The answer comes back to the observer in initNetData with method
                // "getDeviceSerial", and that is what starts online activation.
                ClientMsgObj clientMsgObj = new ClientMsgObj();
                clientMsgObj.setDeviceSn(Constant.getDeviceId());
                Gson gson = new Gson();
                String data = gson.toJson(clientMsgObj);
                MyLog.print("data=" + data + ",serviceIp=" + Constant.serviceIp + "api/getDeviceSerial");

                netdataViewModel.getNetData(data, Constant.serviceIp + "api/getDeviceSerial");
            }

            @Override
            public void initModelSuccess() {

            }

            @Override
            public void initModelFail(int errorCode, String msg) {
                // A failed model load restarts the whole app rather than continuing without
                // models.
                Utils.restartAPP(mContext);
            }
        });
    }

    private void initNetData() {
        // Scoped to this activity, and the observer below uses this activity as its lifecycle
        // owner, so it stops receiving updates once the activity is destroyed.
        netdataViewModel = new ViewModelProvider(mContext).get(NetdataViewModel.class);
        netdataViewModel.getresultsuccessfuldata().observe(mContext, new Observer<ResponseData>() {
            @Override
            public void onChanged(ResponseData responseData) {
                // A null response, null data or the literal text "null" all count as failure and
                // are only logged.
                if (responseData != null && responseData.getData() != null && !"null".equals(responseData.getData())) {
                    MyLog.print("初始化响应 responseData=" + responseData.toString());
                    if ("getDeviceSerial".equals(responseData.getMethod())) {
                        Gson gson = new Gson();
                        DeviceSerial deviceSerial = gson.fromJson(responseData.getData(), DeviceSerial.class);

                        // For this one device id, the location and factory-code fields are
                        // overwritten with fixed values before the empty-field check below.
                        if ("3Y32225019788012".equals(Constant.getDeviceId())) {
                            deviceSerial.setAddress("示例家园");
                            deviceSerial.setCity("示例市");
                            deviceSerial.setCounty("示例区");
                            deviceSerial.setProvince("示例省");
                            deviceSerial.setStreet("示例路");
                            deviceSerial.setFactoryCode("FACTORY_CODE_PLACEHOLDER");
                        }

                        // Any field equal to the empty string stops processing here, with a long
                        // toast showing the raw data: nothing is saved, registered or activated. A
                        // null field does not match "" and passes.
                        if ("".equals(deviceSerial.getDeviceSeq()) || "".equals(deviceSerial.getAddress()) ||
                                "".equals(deviceSerial.getCity()) || "".equals(deviceSerial.getCounty()) ||
                                "".equals(deviceSerial.getProvince()) || "".equals(deviceSerial.getStreet()) ||
                                "".equals(deviceSerial.getFactoryCode())
                        ) {
                            MyLog.toastLong(mContext, "请注意为空的参数，需要在后台配置：" + responseData.getData());
                            return;
                        }
                        // The whole object is saved under "deviceSerial" so that a later start
                        // with a valid license can register it again in initLicenseSuccess.
                        Utils.hawkPut("address", deviceSerial.getAddress());
                        Utils.hawkPut("deviceSerial", deviceSerial);

                        GTMControl.register(mContext, deviceSerial);

                        // The serial's deviceSeq is passed to initLicenseOnLine as the activation
                        // code.
                        startFaceAuth(deviceSerial.getDeviceSeq());
                    } else if ("getDeviceSn".equals(responseData.getMethod())) {
                        // The raw data of the "getDeviceSn" answer becomes the shared static
                        // device type.
                        Constant.deviceType = responseData.getData();
                    }
                } else {
                    MyLog.print("设备激活码获取失败");
                }
            }
        });

        //获取设备类型和常量
        ClientMsgObj clientMsgObj = new ClientMsgObj();
        // Asks the meeting service base for the device type. The serial request, by contrast, uses
        // serviceIp.
        clientMsgObj.setDeviceSn(Constant.getDeviceId());
        Gson gson = new Gson();
        String data = gson.toJson(clientMsgObj);
        MyLog.print("data=" + data + ",获取设备用途和常量");
        netdataViewModel.getNetData(data, Constant.serviceIpMeeting + "MeetingInfo/getDeviceSn");
    }

    /**
     * For each of three folders under the external storage root, deletes the entries directly
     * inside it if it is a directory, and otherwise creates it with mkdir, which makes only the
     * last path level. File.delete fails on a non-empty subfolder, so such folders stay.
     */
    private void deleteFile() {
        // Each constant is appended to the root path directly, with no separator added.
        String successFileFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + Constant.successFileName;
        String faceFileFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + Constant.faceFileName;
        String faceFailFileFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + Constant.faceFailFileName;
        File successFolder = new File(successFileFolder);
        File faceFolder = new File(faceFileFolder);
        File faceFailFolder = new File(faceFailFileFolder);

        if (successFolder.exists() && successFolder.isDirectory()) {
            MyLog.print("successFileName=" + successFileFolder);

            File[] files = successFolder.listFiles();
            for (File f : files) {
                f.delete();
            }
        } else {
            successFolder.mkdir();
        }

        if (faceFolder.exists() && faceFolder.isDirectory()) {

            File[] files = faceFolder.listFiles();
            for (File f : files) {
                f.delete();
            }
        } else {
            faceFolder.mkdir();
        }


        if (faceFailFolder.exists() && faceFailFolder.isDirectory()) {
            File[] files = faceFailFolder.listFiles();
            for (File f : files) {
                f.delete();
            }
        } else {
            faceFailFolder.mkdir();
        }
    }

    private void startFaceAuth(String faceCode) {
        // Connectivity is only logged; activation is attempted whether or not a network is
        // reported.
        boolean isNetworkConnected = NetUtil.isNetworkConnected(mContext);
        MyLog.print("onNetworkConnected=" + isNetworkConnected + ",faceCode=" + faceCode);
        faceAuth.initLicenseOnLine(this, faceCode, new Callback() {
            @Override
            public void onResponse(int i, String s) {
                // Code 0 means success. The toast and navigation are posted to the UI thread, and
                // the activity finishes so back does not return here.
                if (i == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.toast(StartActivity.this, R.string.ld_first_success);
                            startActivity(new Intent(mContext, HomeActivity.class));
                            finish();
                        }
                    });
                } else {
                    // Any nonzero code leaves the activity open, shows the failure toast and
                    // reveals onLineActivate.
                    ToastUtils.toast(StartActivity.this, R.string.ld_first_fail);
                    onLineActivate.setVisibility(View.VISIBLE);
                }
            }
        });

    }

}
