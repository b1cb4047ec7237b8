/*
 * Wraps one shared ModuleConfigUtils instance built for driverMonitorConfig.txt. Each of the three
 * static methods forwards to the method of the same name on it, so every caller uses that one
 * instance.
 */
package com.baidu.idl.face.main.drivermonitor.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Driver monitor module config (driverMonitorConfig.txt).
 */
public class DriverMonitorConfigUtils {

    private static final ModuleConfigUtils config = new ModuleConfigUtils("driverMonitorConfig.txt");

    public static boolean isConfigExit(Context context) {
        return config.isConfigExit(context);
    }

    public static Boolean initConfig() {
        return config.initConfig();
    }

    public static boolean modityJson() {
        return config.modityJson();
    }
}
