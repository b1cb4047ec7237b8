/*
 * Gives static access to one ModuleConfigUtils instance bound to financeConfig.txt. Each of the
 * three methods forwards to the method of the same name on it, so every caller shares that
 * instance.
 */
package com.baidu.idl.face.main.finance.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Finance module config (financeConfig.txt).
 */
public class FinanceConfigUtils {

    private static final ModuleConfigUtils config = new ModuleConfigUtils("financeConfig.txt");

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
