/*
 * Polls a backend from an endless worker loop and applies each reply to local face, card, config
 * and meeting data. A bound client must first call the binder's getLoopQueryPrintOrderService with
 * an activity. That call starts face model loading and creates the activity-scoped
 * NetdataViewModel; until then the loop sends nothing. Each connected 5-second cycle advances
 * count, and countStartNet fires an endpoint when count is a multiple of its interval. Replies
 * reach the LiveData observer, which dispatches on the reply's method name; face removal is
 * asynchronous through deleteUserName and UserListListener.
 */
package com.mitano.cx.netlibrary.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.main.attribute.listener.SdkInitListener;
import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.main.facesdk.registerlibrary.user.manager.ShareManager;
import com.baidu.idl.main.facesdk.registerlibrary.user.manager.UserInfoManager;
import com.baidu.idl.face.main.drivermonitor.utils.NetUtil;
import com.mitano.cx.netlibrary.controller.WisdomController;
import com.mitano.cx.netlibrary.file.DownLoaderTask;
import com.mitano.cx.netlibrary.model.NetdataViewModel;
import com.mitano.cx.netlibrary.obj.ClientMsgObj;
import com.mitano.cx.netlibrary.obj.Config;
import com.mitano.cx.netlibrary.obj.MeetingData;
import com.mitano.cx.netlibrary.obj.ResponseData;
import com.mitano.cx.netlibrary.obj.ResponseDataObj;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;
import com.mitano.cx.netlibrary.util.PreferenceUtil;
import com.mitano.cx.netlibrary.util.Utils;
import com.example.datalibrary.listener.DBLoadListener;
import com.example.datalibrary.listener.FaceListener;
import com.example.datalibrary.listener.IMeetingInfoListener;
import com.example.datalibrary.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Android creates it through the no-argument constructor. The loop run for an intent occupies the
 * single IntentService worker thread until a Throwable ends it, so later start intents wait behind
 * it.
 */
public class LoopQueryPrintOrderService extends IntentService {

    /**
     * Set only through the binder. It is read on the worker thread for network checks and
     * preferences, and serves as the lifecycle owner of the reply observer.
     */
    private AppCompatActivity mActivity;
    private String absolutePath;
    private NetdataViewModel netdataViewModel;
    /**
     * Counts connected polling cycles. An endpoint with interval n fires when count % n == 0, so
     * every endpoint of the mode fires on the first connected cycle, when count is 0.
     */
    private int count = 0;
    private String successPath;
    private String facePath;
    /**
     * Shared between the reply handler and UserListListener; the listener compares against
     * whatever value this holds when a query result arrives.
     */
    private String deleteUserName;
    private FaceListener mFaceListener;
    private IMeetingInfoListener mIMeetingInfoListener;
    private UserListListener mUserListListener;
    /**
     * Only used as a log prefix naming the current mode.
     */
    private String type;

    /**
     * Handed to deleteUserListInfo; its progress and result callbacks are ignored here.
     */
    private DBLoadListener loadListener = new DBLoadListener() {
        @Override
        public void onStart(int total) {

        }

        @Override
        public void onLoad(int doneCount, int count, float progress) {

        }

        @Override
        public void onComplete(List<User> list, int count) {

        }

        @Override
        public void onFail(int errorCode, int errorType, List<User> successList) {

        }
    };
    public void setFaceListener(FaceListener faceListener) {
        this.mFaceListener = faceListener;
    }

    public void setMeetingInfoListener(IMeetingInfoListener meetingInfoListener) {
        this.mIMeetingInfoListener = meetingInfoListener;
    }

    /**
     * @param name 工作线程名称
     */
    public LoopQueryPrintOrderService(String name) {
        super(name);
    }

    /**
     * 一般写个无参的构造块
     */
    public LoopQueryPrintOrderService() {
        // The name is passed to IntentService for its worker thread.
        super("LoopQueryPrintOrderService");
    }

    public class LoopQueryPrintOrderBinder extends Binder {

        /**
         * It stores the activity, starts face model loading, and creates netdataViewModel with its
         * observer; polling sends nothing before this runs.
         */
        public LoopQueryPrintOrderService getLoopQueryPrintOrderService(AppCompatActivity activity) {
            mActivity = activity;
            initListener();
            initNetData();
            return LoopQueryPrintOrderService.this;
        }
    }


    /**
     * 重写onBind，返回自定义的Binder，这样方便在调用bindService的时候返回该服务的实例。
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but its method always returns this same service instance.
        return new LoopQueryPrintOrderBinder();
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // The loop is left only through a Throwable, such as an InterruptedException from sleep;
        // it is printed and the intent then finishes.
        try {

            ClientMsgObj dataObj = new ClientMsgObj();
            dataObj.setDeviceSn(Constant.getDeviceId());

            while (true) {
                Thread.sleep(5000);
                // An offline cycle also skips count++, so intervals count connected cycles only: 6
                // means 30 seconds of connectivity, not 30 seconds of wall time.
                if (!NetUtil.isNetworkConnected(mActivity)) {
                    continue;
                }
                // Any deviceType other than "0" or "1" polls nothing but still advances count.
                if(Constant.deviceType.equals("0")){
                    type="isDoor";
                    isDoor(dataObj);
                }else if(Constant.deviceType.equals("1")){
                    type="isMeeting";
                    isMeeting(dataObj);
                }
                count++;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Intervals are in 5-second cycles: 1 is 5 s, 6 is 30 s, and 17280 × 5 s is 86400 s, or 24 h.
     * Order matters at the reset: at count 86502, the first multiple of 6 above 86500, getUserAuth
     * fires and sets count to 0, so getConfig in the same cycle sees 0 and fires too.
     */
    private void isDoor(ClientMsgObj dataObj) {
        //每5s请求一次设备开门许可
        countStartNet(1, dataObj, Constant.serviceIp + "api/getDeviceAuth");
        //每30s请求用户列表
        countStartNet(6 , dataObj, Constant.serviceIp + "api/getUserAuth");
        //每24小时请求配置信息列表
        countStartNet( 17280, dataObj, Constant.serviceIp + "api/getConfig");
    }

    /**
     * With only interval 6 here, count resets at 86502 and the next cycle runs with count 1.
     */
    private void isMeeting(ClientMsgObj dataObj) {
        //每30s请求一次会议人员信息
        countStartNet( 6  , dataObj, Constant.serviceIpMeeting + "MeetingInfo/getUsersMeetingInfo");
    }

    private void countStartNet(int intevalTime, ClientMsgObj dataObj, String url) {
        // All endpoints share one count, so their schedules line up: at count 17280 getDeviceAuth,
        // getUserAuth and getConfig all fire in the same cycle.
        if (count % intevalTime == 0) {
            // Before binding, the ViewModel is null and due requests are dropped rather than
            // deferred.
            if (netdataViewModel != null) {
                // The same dataObj is reused each time. lastTime is refreshed from the update time
                // stored when the last getUserAuth reply was parsed.
                dataObj.setLastTime(PreferenceUtil.getInstance(mActivity).getUpdateTime());
                Gson gson = new Gson();
                String json = gson.toJson(dataObj);
                MyLog.print(type + " data=" + json + ",url=" + url);
                netdataViewModel.getNetData(json, url);
                // The interval-1 endpoint never resets count. The reset happens only on a
                // 30-second or daily endpoint once count passes 86500.
                if (intevalTime != 1) {
                    if (count > 86500) {
                        count = 0;
                    }
                }
            }
        }
    }

    private void initListener() {
        // Model loading is started only when FaceSDKManager.initStatus is nonzero.
        if (FaceSDKManager.initStatus != 0) {
            FaceSDKManager.getInstance().initModel(mActivity, new SdkInitListener() {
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
                    FaceSDKManager.initModelSuccess = true;
                    MyLog.print("模型加载成功，欢迎使用");
                }

                @Override
                public void initModelFail(int errorCode, String msg) {
                    FaceSDKManager.initModelSuccess = false;
                    // A failed model load restarts the app. Error code -12 only suppresses the log
                    // line below.
                    Utils.restartAPP(mActivity);
                    if (errorCode != -12) {
                        MyLog.print("模型加载失败，请尝试重启应用");
                    }
                }
            });
        }
    }

    private void initNetData() {
        mUserListListener = new UserListListener();
        // Both paths are the external storage root with the Constant names appended directly; no
        // separator is added here.
        absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        successPath = absolutePath + Constant.successFileName;
        facePath = absolutePath + Constant.faceFileName;
        // ViewModelProvider returns the same instance for the same activity.
        netdataViewModel = new ViewModelProvider(mActivity).get(NetdataViewModel.class);
        // With the activity as lifecycle owner, LiveData delivers replies on the main thread only
        // while the activity is started. It drops the observer when the activity is destroyed.
        netdataViewModel.getresultsuccessfuldata().observe(mActivity, new Observer<ResponseData>() {
            @Override
            public void onChanged(ResponseData data) {
                // Empty payloads ("[]", "-1", "") are dropped before any parsing, except "[]" from
                // the meeting poll: a meeting with no attendees left removes them all.
                if (data != null && (!"[]".equals(data.getData()) || "getUsersMeetingInfo".equals(data.getMethod())) && !"-1".equals(data.getData()) && !"".equals(data.getData())) {
                    Gson gson = new Gson();
                    MyLog.print("循环请求 响应数据=" + data.toString());
                    //用户权限
                    if ("getUserAuth".equals(data.getMethod())) {
                        Type listType = new TypeToken<List<ResponseDataObj>>() {
                        }.getType();
                        List<ResponseDataObj> userAuthList = gson.fromJson(data.getData(), listType);
                        // The time is recorded as soon as the reply parses, before any entry is
                        // applied. countStartNet then sends it as lastTime.
                        PreferenceUtil.getInstance(mActivity).setUpdateTime(Utils.time2Date(System.currentTimeMillis()));
                        for (ResponseDataObj userAuth : userAuthList) {
                            // Entries for other device serial numbers are ignored.
                            if (Constant.getDeviceId().equals(userAuth.getDeviceSn())) {
                                String nickName = userAuth.getNickName();
                                if ("add".equals(userAuth.getStatus())) {
                                    //人脸许可
                                    if ("photo".equals(userAuth.getType()) && !"".equals(userAuth.getValue())) {
                                        File successPicture = successFile(nickName);
                                        if (successPicture != null && successPicture.exists()) {
                                            successPicture.delete();
                                        }
                                        DownLoaderTask downLoaderTask = new DownLoaderTask(userAuth, facePath, mActivity);
                                        downLoaderTask.setFaceListener(mFaceListener);
                                        downLoaderTask.execute();

                                    }
                                    //卡许可
                                    else if ("cardNo".equals(userAuth.getType())) {
                                        // The card number is the Hawk key and the value is
                                        // "idCard,nickName".
                                        Hawk.put(userAuth.getValue(), userAuth.getIdCard() + "," + userAuth.getNickName());
                                    }
                                } else if ("delete".equals(userAuth.getStatus())) {
                                    //人脸删除
                                    if ("photo".equals(userAuth.getType())) {
                                        // Removal is asynchronous: the name waits in
                                        // deleteUserName until the user list query returns.
                                        deleteUserName = nickName;
                                        UserInfoManager.getInstance().getUserListInfo(null, mUserListListener);
                                    }
                                    //卡删除
                                    else if ("cardNo".equals(userAuth.getType())) {
                                        // A removed card keeps its Hawk key, now with an empty
                                        // value.
                                        Hawk.put(userAuth.getValue(), "");
                                    }
                                }
                            }
                        }
                    }
                    //用户开门许可
                    else if ("getDeviceAuth".equals(data.getMethod())) {
                        // Only a data value of "0" opens the door. The call runs on a new thread
                        // instead of the main thread, where this observer runs.
                        if ("0".equals(data.getData())) {
                            new Thread(() -> WisdomController.getInstance(mActivity).openDoor("一键开门")).start();
                        }
                    } else if ("getUsersMeetingInfo".equals(data.getMethod())) {
                        Type listType = new TypeToken<List<MeetingData>>() {
                        }.getType();
                        List<MeetingData> meetingDataList = gson.fromJson(data.getData(), listType);
                        // Attendee IDs stored by the previous reply; null before the first one.
                        List<String> userIdList = Hawk.get("userIdList");
                        List<String> deleteUserIdList = new ArrayList<>();
                        List<String> addUserIdList = new ArrayList<>();
                        List<String> newUserIdList = new ArrayList<>();
                        List<String> newUserNameList = new ArrayList<>();
                        // Only rows for this device count. Room and meeting names come from the
                        // first such row, and only while they are still empty.
                        for (MeetingData meetingData : meetingDataList) {
                                if (Constant.getDeviceId().equals(meetingData.getDeviceSn())) {
                                    if("".equals(Constant.meetRoomName)){
                                        Constant.meetRoomName=meetingData.getMeetroomName();
                                        Hawk.put("meetRoomName", Constant.meetRoomName);
                                    }
                                    if("".equals(Constant.meetingName)){
                                        Constant.meetingName=meetingData.getMeetingName();
                                        Hawk.put("meetingName", Constant.meetingName);
                                    }
                                    newUserIdList.add(meetingData.getUserId());
                                    newUserNameList.add(meetingData.getName());
                            }
                        }

                        // Stored after the loop, so a reply with no attendee for this device stores
                        // an empty name list.
                        Hawk.put("userNameList", newUserNameList);
                        Hawk.put("userIdList", newUserIdList);
                        MyLog.print("userIdList=" + newUserIdList.toString());
                        if(userIdList!=null){
                            MyLog.print("lastUserIdList=" + userIdList.toString());
                            // List.equals depends on order. Old [a,b] and new [b,a] are unequal,
                            // so the diff finds nothing to add or delete, yet the listener is
                            // still notified. Equal lists return here without notifying.
                            if(userIdList.equals(newUserIdList)){
                                return;
                            }else if(userIdList.size()==0){
                                addUserIdList.addAll(newUserIdList);
                            }else {
                                // Old [a,b] with new [b,c] gives deleteUserIdList [a] and
                                // addUserIdList [c].
                                for (String userId : userIdList) {
                                    if (!newUserIdList.contains(userId)) {
                                        deleteUserIdList.add(userId);
                                    }
                                }
                                for (String userId : newUserIdList) {
                                    if (!userIdList.contains(userId)) {
                                        addUserIdList.add(userId);
                                    }
                                }
                            }
                        }else {
                            addUserIdList.addAll(newUserIdList);
                        }

                        MyLog.print("addUserIdList=" + addUserIdList.toString());
                        MyLog.print("deleteUserIdList=" + deleteUserIdList.toString());

                        // Only added attendees of this device are downloaded. Two Hawk entries
                        // link name to MeetingData and userId to name; the second resolves names
                        // when an attendee is later removed.
                        for (MeetingData meetingData : meetingDataList) {
                            if (Constant.getDeviceId().equals(meetingData.getDeviceSn())
                                    && addUserIdList.contains(meetingData.getUserId())) {
                                File successPicture = successFile(meetingData.getName());
                                if (successPicture != null && successPicture.exists()) {
                                    successPicture.delete();
                                }
                                DownLoaderTask downLoaderTask = new DownLoaderTask(meetingData, facePath, mActivity);
                                downLoaderTask.setFaceListener(mFaceListener);
                                downLoaderTask.execute();
                                Hawk.put(meetingData.getName()+"meetingData", meetingData);
                                Hawk.put(meetingData.getUserId()+"meetingData", meetingData.getName());
                            }
                        }

                        if (deleteUserIdList.size() != 0) {
                            for (String userId : deleteUserIdList) {
                                // IDs without a stored name are skipped. Each other removal sets
                                // deleteUserName and starts its own query, then drops both Hawk
                                // links before that query returns.
                                String userName=Hawk.get(userId+"meetingData", "");
                                if(!"".equals(userName)){
                                    deleteUserName = userName;
                                    UserInfoManager.getInstance().getUserListInfo(null, mUserListListener);
                                    Hawk.delete(userName + "meetingData");
                                    Hawk.delete(userId + "meetingData");
                                }
                            }
                        }

                        MyLog.print("userNameList=" + newUserNameList.toString());
                        // The listener receives the full current name list, which is empty when no
                        // row matches this device.
                        mIMeetingInfoListener.updateMeetingInfo(newUserNameList);
                    }else if ("getConfig".equals(data.getMethod())) {
                        Type listType = new TypeToken<List<Config>>() {
                        }.getType();
                        List<Config> configList = gson.fromJson(data.getData(), listType);
                        // Only two config keys are kept, with their values stored as given; other
                        // keys are ignored.
                        for (Config config : configList) {
                            if ("access_temperature_limit".equals(config.getConfigKey())) {
                                Hawk.put("access_temperature_limit", config.getConfigValue());
                            } else if ("access_time_limit".equals(config.getConfigKey())) {
                                Hawk.put("access_time_limit",  config.getConfigValue());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the success picture for name. It returns null when the name resolves outside the
     * success directory or path resolution fails.
     */
    private File successFile(String name) {
        File file = new File(successPath + name + ".jpg");
        try {
            // The base is the parent directory of successPath + ".jpg". That works whether
            // successPath ends in a separator or in a file-name prefix.
            File baseDir = new File(successPath + ".jpg").getAbsoluteFile().getParentFile();
            if (baseDir == null) {
                return null;
            }
            String base = baseDir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            // Canonical paths resolve "..": a name such as "../x" lands outside base and yields
            // null, so the callers' deletes stay inside base.
            if (file.getCanonicalPath().startsWith(base)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles the user list query that every face removal in this class starts.
     */
    private class UserListListener extends UserInfoManager.UserInfoListener {

        @Override
        public void userListQuerySuccess(String message, List<User> users) {
            MyLog.print("需要删除的用户名=" + deleteUserName);
            MyLog.print("读取用户列表成功");
            // Each user whose name equals deleteUserName is marked checked, and deleteUserListInfo
            // gets the whole list; scanning continues after a match.
            if (users != null && users.size() != 0) {
                for (User user : users) {
                    MyLog.print("用户名列表=" + user.getUserName());
                    if (user.getUserName().equals(deleteUserName)) {
                        user.setChecked(true);
                        MyLog.print("开始删除人脸图");
                        UserInfoManager.getInstance().deleteUserListInfo(users, deleteUserName, mUserListListener, loadListener);
                        // A one-user list means the last face is being removed, so the DB state is
                        // set to false.
                        if (users.size() == 1) {
                            ShareManager.getInstance(mActivity).setDBState(false);
                        }
                        File successPicture = successFile(deleteUserName);
                        if (successPicture != null && successPicture.exists()) {
                            successPicture.delete();
                        }
                        // The face listener is told of success as soon as the delete is issued,
                        // not from userListDeleteSuccess.
                        mFaceListener.deleteFaceSuccess();
                    }
                }
            }
        }

        @Override
        public void userListQueryFailure(String message) {
            MyLog.print("读取用户列表失败=" + message);
        }


        @Override
        public void userListDeleteSuccess() {
            MyLog.print("删除用户列表成功");
        }

        @Override
        public void userListDeleteFailure(String message) {
            MyLog.print("删除用户列表失败");
        }

    }

}
