/*
 * Adds the background sync and sign-in plumbing shared by the meeting activities. onCreate binds
 * and starts LoopQueryPrintOrderService. Once it is connected, the service gets listeners that
 * reload the face database after faces are added or deleted. Other listeners replace the meeting
 * name list and toggle the empty view through mUpdateViewListener. meetingSign turns a cached
 * per-user meeting record into a JSON sign-in request sent through NetdataViewModel. OpenNI is
 * initialized on creation when Constant.isFirstOpenOrbbecSDK is set, the connection is unbound on
 * destroy, and two back presses within one second end the process.
 */
package com.baidu.idl.main.facesdk.meetinglibrary;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.main.attribute.listener.SdkInitListener;
import com.baidu.idl.main.facesdk.meetinglibrary.listener.UpdateViewListener;
import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.main.facesdk.meetinglibrary.model.MeetingModel;
import com.mitano.cx.netlibrary.util.ToastUtils;
import com.baidu.idl.main.facesdk.registerlibrary.user.manager.ShareManager;
import com.mitano.cx.netlibrary.model.NetdataViewModel;
import com.mitano.cx.netlibrary.obj.ClientMsgObj;
import com.mitano.cx.netlibrary.obj.MeetingData;
import com.mitano.cx.netlibrary.service.LoopQueryPrintOrderService;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;
import com.mitano.cx.netlibrary.util.Utils;
import com.example.datalibrary.listener.FaceListener;
import com.example.datalibrary.listener.IMeetingInfoListener;
import com.google.gson.Gson;

import java.util.List;

import org.openni.OpenNI;

public class BaseOrbbecActivity extends BaseActivity {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long startTime = 0;
    /**
     * Null until onServiceConnected runs; stopLoopQueryPrintOrderService unbinds only once this is
     * set.
     */
    public LoopQueryPrintOrderService mLoopQueryPrintOrderService;
    public MeetingModel mMeetingModel;
    private NetdataViewModel netdataViewModel;
    /**
     * A subclass must assign this before the service delivers a meeting update, since the update
     * callback calls it without a null check.
     */
    public UpdateViewListener mUpdateViewListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding finishes asynchronously on the main thread after onCreate returns, so
        // mMeetingModel, created next, already exists when the listeners first run.
        startLoopQueryPrintOrderService();
        mMeetingModel = new MeetingModel(BaseOrbbecActivity.this);
        netdataViewModel = new ViewModelProvider(this).get(NetdataViewModel.class);
        if (Constant.isFirstOpenOrbbecSDK){
            initializeOpenNI();
        }
        Utils.getUpdate(this);
    }

    /**
     * The same instance must be passed to bindService and unbindService.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyLog.print("连接服务！开始循环获取后台返回的信息");
            LoopQueryPrintOrderService.LoopQueryPrintOrderBinder loopPrintOrderBinder = (LoopQueryPrintOrderService.LoopQueryPrintOrderBinder) service;
            // The binder hands back the service instance after being given this activity; the
            // listeners below are attached to that instance.
            mLoopQueryPrintOrderService = loopPrintOrderBinder.getLoopQueryPrintOrderService(BaseOrbbecActivity.this);
            mLoopQueryPrintOrderService.setFaceListener(new FaceListener() {
                @Override
                public void addFaceSuccess() {
                    MyLog.print("已添加人脸图");
                    // Reloads the model only if it is not yet initialized, then re-runs
                    // initDataBases and records the database state as true in ShareManager.
                    initListener();
                    FaceSDKManager.getInstance().initDataBases(mAppCompatActivity);
                    ShareManager.getInstance(mAppCompatActivity).setDBState(true);
                }

                @Override
                public void deleteFaceSuccess() {
                    MyLog.print("已删除人脸图");
                    initListener();
                    FaceSDKManager.getInstance().initDataBases(mAppCompatActivity);
                }
            });

            mLoopQueryPrintOrderService.setMeetingInfoListener(new IMeetingInfoListener() {
                @Override
                public void updateMeetingInfo(List<String> nameList) {
                    // Clears and refills the same list object instead of replacing it, so an
                    // adapter holding that list shows the new names after notifyDataSetChanged.
                    mMeetingModel.nameList.clear();
                    mMeetingModel.nameList.addAll(nameList);
                    mMeetingModel.mMeetingAdapter.notifyDataSetChanged();
                    // An empty name list passes true to updateView; any names pass false.
                    if (nameList.size() == 0) {
                        mUpdateViewListener.updateView(true);
                    } else {
                        mUpdateViewListener.updateView(false);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MyLog.print("断开服务！关闭循环获取");
        }
    };

    /**
     * 签到
     */
    public void meetingSign(String userName){
        // Does nothing before onCreate has created the view model.
        if (netdataViewModel != null) {
            // The cache key is the user name plus a fixed suffix, so user u1 reads key
            // u1meetingData; with no cached record no request is sent.
            MeetingData meetingData = (MeetingData) Utils.hawkGet(userName + "meetingData", null);
            if (meetingData == null){
                return;
            }
            ClientMsgObj obj = new ClientMsgObj();
            obj.setMeetingId(meetingData.getMeetingId());
            obj.setUserName(userName);
            obj.setUserPhone(meetingData.getPhoneNumber());
            obj.setCreateBy(userName);
            String data = new Gson().toJson(obj);
            // The path is appended directly to the configured base, so the base must end with a
            // separator.
            String url = Constant.serviceIpMeeting + "MeetingSign/addMeetingSign";
            MyLog.print("data=" + data + ",url=" + url);
            netdataViewModel.getNetData(data, url);
        }
    }

    /**
     * 结构光初始化
     */
    public void initializeOpenNI() {
        // Logging is set up before initialize, so messages from initialization also reach the
        // Android log.
        OpenNI.setLogAndroidOutput(true);
        OpenNI.setLogMinSeverity(0);
        OpenNI.initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unbinds; because the service was also started with startService, Android keeps it
        // running after unbinding until it is stopped.
        stopLoopQueryPrintOrderService();
    }

    /**
     * 连点两次返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // Example: a press 800 ms after the toast exits, while a press 1300 ms after shows the
        // toast again and restarts the one-second window.
        if (System.currentTimeMillis() - this.startTime > 1000) {
            this.startTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
        } else {
            this.finish();
            // System.exit ends the app's process, not only this activity.
            System.exit(0);
        }
    }

    private void startLoopQueryPrintOrderService() {
        Intent intent = new Intent(this, LoopQueryPrintOrderService.class);
        // BIND_AUTO_CREATE creates the service if needed, and starting it as well keeps it alive
        // apart from this binding.
        bindService(intent, connection, BIND_AUTO_CREATE);
        startService(intent);
    }

    private void stopLoopQueryPrintOrderService() {
        ActivityManager activityManager = (ActivityManager) BaseOrbbecActivity.this.getSystemService(ACTIVITY_SERVICE);
        // Unbinds only when the service appears among running services and the binder was already
        // received.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < serviceList.size(); i++){
            String serviceName = serviceList.get(i).service.getClassName();
            if (mLoopQueryPrintOrderService != null){
                if (serviceName.equals(LoopQueryPrintOrderService.class.getName())){
                    unbindService(connection);
                }
            }
        }
    }

    private void initListener() {
        // A nonzero initStatus is treated as not initialized, so the model is loaded only then.
        if (FaceSDKManager.initStatus != 0) {
            FaceSDKManager.getInstance().initModel(mAppCompatActivity, new SdkInitListener() {
                @Override
                public void initStart() {

                }

                @Override
                public void initLicenseSuccess() {

                }

                @Override
                public void initLicenseFail(int errorCode, String msg) {

                }

                @Override
                public void initModelSuccess() {
                    // This static flag is what BaseActivity.setMoreClick checks before allowing
                    // settings.
                    FaceSDKManager.initModelSuccess = true;
                }

                @Override
                public void initModelFail(int errorCode, String msg) {
                    FaceSDKManager.initModelSuccess = false;
                    // Error code -12 fails without a toast; the flag is still cleared.
                    if (errorCode != -12) {
                        ToastUtils.toast(mAppCompatActivity, "模型加载失败，请尝试重启应用");
                    }
                }
            });
        }
    }
}
