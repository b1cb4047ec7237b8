/*
 * Adds OpenNI setup to the full-screen base: after the base onCreate, it initializes OpenNI with
 * Android log output and minimum severity 0.
 */
package com.baidu.idl.face.main.attribute.activity;

import android.os.Bundle;

import org.openni.OpenNI;

public class BaseOrbbecActivity extends AttributeBaseActivity {

    /**
     * An instance field, so each new activity instance initializes OpenNI again.
     */
    private boolean isFirstOpenOrbbecSDK = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirstOpenOrbbecSDK) {
            initializeOpenNI();
            isFirstOpenOrbbecSDK = false;
        }
    }

    public void initializeOpenNI() {
        OpenNI.setLogAndroidOutput(true);
        OpenNI.setLogMinSeverity(0);
        OpenNI.initialize();
    }

}
