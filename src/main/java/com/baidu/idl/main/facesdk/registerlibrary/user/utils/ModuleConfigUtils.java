package com.baidu.idl.main.facesdk.registerlibrary.user.utils;

import android.content.Context;

import com.baidu.idl.main.facesdk.meetinglibrary.model.BaseConfig;
import com.baidu.idl.main.facesdk.registerlibrary.user.model.SingleBaseConfig;

import java.util.function.BooleanSupplier;

/**
 * The config file of a module that has no screens here: its own file and its own settings,
 * checked, loaded and saved by RegisterConfigUtils.
 */
public class ModuleConfigUtils {

    private final String fileName;
    private final BaseConfig config = new BaseConfig();
    private String filePath;

    public ModuleConfigUtils(String fileName) {
        this.fileName = fileName;
    }

    public boolean isConfigExit(Context context) {
        return run(() -> RegisterConfigUtils.isConfigExit(context, fileName));
    }

    public boolean initConfig() {
        return run(RegisterConfigUtils::initConfig);
    }

    public boolean modityJson() {
        return run(RegisterConfigUtils::modityJson);
    }

    /**
     * Runs one RegisterConfigUtils step on this module's file and settings, then gives the register
     * module its own back.
     */
    private boolean run(BooleanSupplier step) {
        synchronized (RegisterConfigUtils.class) {
            BaseConfig registerConfig = SingleBaseConfig.getBaseConfig();
            String registerFolder = RegisterConfigUtils.folder;
            String registerPath = RegisterConfigUtils.filePath;
            SingleBaseConfig.setBaseConfig(config);
            RegisterConfigUtils.filePath = filePath;
            try {
                return step.getAsBoolean();
            } finally {
                filePath = RegisterConfigUtils.filePath;
                SingleBaseConfig.setBaseConfig(registerConfig);
                RegisterConfigUtils.folder = registerFolder;
                RegisterConfigUtils.filePath = registerPath;
            }
        }
    }
}
