/*
 * Wraps one private preferences file; getInstance builds a fresh wrapper on every call, and
 * setDBState stores a single flag in it.
 */
package com.baidu.idl.main.facesdk.registerlibrary.user.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the face database: whether it holds users.
 */
public class ShareManager {

    private final SharedPreferences preferences;

    private ShareManager(Context context) {
        preferences = context.getSharedPreferences("share_manager", Context.MODE_PRIVATE);
    }

    public static ShareManager getInstance(Context context) {
        return new ShareManager(context);
    }

    public void setDBState(boolean hasUsers) {
        // apply writes to disk in the background, but a read in this process right afterwards
        // already sees the new value.
        preferences.edit().putBoolean("db_state", hasUsers).apply();
    }
}
