/*
 * Gives static access to one ModuleConfigUtils instance bound to attributeConfig.txt. Each of the
 * three methods forwards to the method of the same name on it, so every caller goes through that
 * single instance.
 */
package com.baidu.idl.face.main.attribute.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.registerlibrary.user.utils.ModuleConfigUtils;

/**
 * Face attribute module config (attributeConfig.txt).
 */
public class AttributeConfigUtils {

    private static final ModuleConfigUtils config = new ModuleConfigUtils("attributeConfig.txt");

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
