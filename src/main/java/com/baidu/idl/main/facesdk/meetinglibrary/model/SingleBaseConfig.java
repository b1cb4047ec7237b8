package com.baidu.idl.main.facesdk.meetinglibrary.model;

/**
 * The meeting module's settings, edited by its settings screens and saved by AttendanceConfigUtils.
 */
public class SingleBaseConfig {

    private static final BaseConfig baseConfig = new BaseConfig();

    public static BaseConfig getBaseConfig() {
        return baseConfig;
    }
}
