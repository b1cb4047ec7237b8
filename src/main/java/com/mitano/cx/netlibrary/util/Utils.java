package com.mitano.cx.netlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mitano.cx.netlibrary.service.killSelfService;
import com.orhanobut.hawk.Hawk;
import com.xuexiang.xupdate.XUpdate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Restarts the app: killSelfService (its own process) opens the launch activity after a short
     * delay, and this process ends.
     */
    public static void restartAPP(Context context) {
        Intent intent = new Intent(context, killSelfService.class);
        intent.putExtra("PackageName", context.getPackageName());
        intent.putExtra("Delayed", 2000L);
        context.startService(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Asks Constant.appupdate for a newer version and offers it on the activity.
     */
    public static void getUpdate(Activity activity) {
        XUpdate.newBuild(activity).updateUrl(Constant.appupdate).update();
    }

    public static String time2Date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    public static Object hawkGet(String key, Object defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static void hawkPut(String key, Object value) {
        Hawk.put(key, value);
    }
}
