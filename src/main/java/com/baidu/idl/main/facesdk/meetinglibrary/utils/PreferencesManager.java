/*
 * Keeps one process-wide PreferencesManager over the private "meeting" SharedPreferences;
 * getInstance builds it on first call under a lock, and setType stores the mode as an int under
 * "type".
 */
package com.baidu.idl.main.facesdk.meetinglibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The meeting module's preferences: the recognition mode (live type) last opened.
 */
public class PreferencesManager {

    private static PreferencesManager instance;
    private final SharedPreferences preferences;

    private PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("meeting", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setType(int type) {
        // apply saves in the background and reports no failure to the caller.
        preferences.edit().putInt("type", type).apply();
    }
}
