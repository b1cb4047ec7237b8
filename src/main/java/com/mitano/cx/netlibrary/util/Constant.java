/*
 * Process-wide static settings and shared state: server base addresses, folder names for import
 * and log files, a shared thread pool and the permission lists. The mutable flags are plain public
 * statics. canNext and userKey form a small gate that resetGTM puts back to its starting values;
 * GTMFragment calls it when its dialog closes.
 */
package com.mitano.cx.netlibrary.util;

import android.Manifest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Constant {


    public static final int timeout = 30;
    /**
     * Ten worker threads shared by the whole process. Tasks beyond ten wait in the pool's queue,
     * and this class never shuts the pool down.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(10);
    /**
     * Read by MyLog.print; false turns off all its log output.
     */
    public static boolean isPrint = true;
    public static String serviceIp = "http://203.0.113.10:8010/";
    public static String serviceIpMeeting = "http://203.0.113.20:8080/";
    public static String successZipPath = "/Success-Import-zip/";
    public static String imgPath = "";
    public static String successFileName = "/Success-Import/";
    public static String faceFileName = "/Face-Import/";
    public static String faceFailFileName = "/Face-Import-Fail/";
    public static String faceFilePath = "";
    private static String deviceId = "";

    public static String getDeviceId() {
        return DeviceUtil.getSerialNo();
    }

    public static void setDeviceId(String deviceId) {
        Constant.deviceId = deviceId;
    }


    /**
     * Start as true and empty, the same values resetGTM writes back.
     */
    public static boolean canNext = true;
    public static String userKey = "";
    public static String address = "示例社区";//地址
    public static String deviceType = "0";
    public static String meetRoomName = "";//会议室 名称
    public static String meetingName = "";//会议名称
    public static boolean isFirstOpenOrbbecSDK = true;
    public static boolean openTemp = false;
    public static boolean notCardNo = true;
    /**
     * 重置判断
     */
    public static void resetGTM(){
        // Called from GTMFragment.dismiss and GTMFragment.onCancel.
        canNext = true;
        userKey = "";
    }
    //版本更新
    public static String appupdate = "http://203.0.113.20:1111/update/checkVersion";
    public static String loadfileurl = "http://203.0.113.10:8010/api/addErrLog";
    public static final String DEFAULT_UPDATE_URL = "https://gitee.com/xuexiangjys/XUpdate/raw/master/jsonapi/update_test.json";
    public static final String meeting_bg_url = "http://cloud.example/pic/meetingbg.jpg";
    //云日志
    public static String crashPath = "/cxsylog/";
    public static String crashzipPath = "/cxsylogzip/";
    //权限
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Has the two storage permissions without READ_PHONE_STATE. Both arrays are final references,
     * but their elements can still be changed.
     */
    public static final String[] STORAGE_PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
}
