/*
 * Holds one key and value pair as text, with getters only, so both are filled in from outside this
 * class.
 */
package com.mitano.cx.netlibrary.obj;

public class Config {

    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
