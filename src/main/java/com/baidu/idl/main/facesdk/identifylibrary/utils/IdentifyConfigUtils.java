/*
 * Wraps one shared ModuleConfigUtils instance built for identifyConfig.txt. Each of the three
 * static methods forwards to the method of the same name on it, so every caller uses that single
 * instance.
 */
package com.baidu.idl.main.facesdk.identifylibrary.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Identify module config (identifyConfig.txt).
 */
public class IdentifyConfigUtils {

    private static final ModuleConfigUtils config = new ModuleConfigUtils("identifyConfig.txt");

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
