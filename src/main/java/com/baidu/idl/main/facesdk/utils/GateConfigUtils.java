/*
 * Static front for the gate module's config file: each method hands its call to one shared
 * ModuleConfigUtils bound to the file name gateConfig.txt.
 */
package com.baidu.idl.main.facesdk.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Gate module config (gateConfig.txt).
 */
public class GateConfigUtils {

    private static final ModuleConfigUtils config = new ModuleConfigUtils("gateConfig.txt");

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
