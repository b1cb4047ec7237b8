/*
 * Checks the app's runtime permissions against the lists held in Constant and turns each missing
 * one into a line of a prompt text. The two check methods stop at the first permission not
 * granted. getNeedPermissionMsg walks the whole list and asks selectPermissionMsg for the label of
 * each missing permission.
 */
package com.mitano.cx.netlibrary.file;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.mitano.cx.netlibrary.util.Constant;

public class CheckNeedPermissionStateUtils {

    /**
     * 检查是否需要用户显示授权
     * @param activity 当前activity
     * @return true，需要用户显示授权并提示用户；false,不需要授权
     */
    public static boolean checkNeedPermissionState(Activity activity) {
        //检查权限状态
        for (int i = 0; i < Constant.PERMISSIONS.length; i++) {
            // ContextCompat.checkSelfPermission returns either PERMISSION_GRANTED or
            // PERMISSION_DENIED, so any other result means a prompt is needed; an empty
            // PERMISSIONS array yields false.
            int state = ContextCompat.checkSelfPermission(activity, Constant.PERMISSIONS[i]);
            if (state != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkNeedStoragePermissionState(Context context) {
        //检查权限状态
        for (int i = 0; i < Constant.STORAGE_PERMISSIONS.length; i++) {
            // Same early-return scan as checkNeedPermissionState but over STORAGE_PERMISSIONS, and
            // it takes a plain Context rather than an Activity.
            int state = ContextCompat.checkSelfPermission(context, Constant.STORAGE_PERMISSIONS[i]);
            if (state != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取需要申请的权限
     */
    public static String getNeedPermissionMsg(Activity activity) {
        // The text is built as a header, then one line per missing permission, then a closing
        // instruction; with two missing permissions the result has four lines.
        String msg = "当前游戏缺少以下必要权限:";

        for (int i = 0; i < Constant.PERMISSIONS.length; i++) {
            int state = ContextCompat.checkSelfPermission(activity, Constant.PERMISSIONS[i]);
            if (state != PackageManager.PERMISSION_GRANTED) {
                // A permission without a case in selectPermissionMsg still adds a newline here,
                // followed by an empty label.
                msg = msg + "\n" + selectPermissionMsg(Constant.PERMISSIONS[i]);
            }
        }

        msg += "\n请您允许所需要的权限才能正常游戏，请点击【确定】按钮进行权限授权";
        return msg;
    }

    /**
     * Maps five fixed Manifest permission names to display labels; any other name falls through
     * the switch and msg is returned unchanged.
     */
    public static String selectPermissionMsg(String permission) {
        String msg = "";

        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                msg = "读取储存卡权限";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                msg = "写入储存卡权限";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                msg = "获取手机信息权限";
                break;
            case Manifest.permission.SEND_SMS:
                msg = "发送手机短信权限";
                break;
            case Manifest.permission.READ_SMS:
                msg = "读取手机短信权限";
                break;
        }
        return msg;
    }

}
