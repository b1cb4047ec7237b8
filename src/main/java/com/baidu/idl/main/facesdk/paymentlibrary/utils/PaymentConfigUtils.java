/*
 * Forwards the payment module's isConfigExit, initConfig and modityJson calls unchanged to one
 * ModuleConfigUtils bound to paymentConfig.txt.
 */
package com.baidu.idl.main.facesdk.paymentlibrary.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Payment module config (paymentConfig.txt).
 */
public class PaymentConfigUtils {

    /**
     * Built once when the class loads and shared by all three methods.
     */
    private static final ModuleConfigUtils config = new ModuleConfigUtils("paymentConfig.txt");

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
