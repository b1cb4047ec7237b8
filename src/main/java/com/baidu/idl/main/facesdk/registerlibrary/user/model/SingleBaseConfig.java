package com.baidu.idl.main.facesdk.registerlibrary.user.model;

import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;

/**
 * The settings that RegisterConfigUtils loads and saves: the register module's own, or, while
 * ModuleConfigUtils works on it, another module's.
 */
public class SingleBaseConfig {

    private static BaseConfig baseConfig = new BaseConfig();

    public static BaseConfig getBaseConfig() {
        return baseConfig;
    }

    public static void setBaseConfig(BaseConfig config) {
        baseConfig = config;
    }
}
