/*
 * Gives static access to one ModuleConfigUtils instance bound to gazeConfig.txt. Each of the three
 * methods forwards to the method of the same name on it, so every caller shares that one instance.
 */
package com.baidu.idl.main.facesdk.gazelibrary.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Gaze module config (gazeConfig.txt).
 */
public class GazeConfigUtils {

    private static final ModuleConfigUtils config = new ModuleConfigUtils("gazeConfig.txt");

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
