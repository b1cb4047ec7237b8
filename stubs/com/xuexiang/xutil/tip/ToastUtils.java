/*
 * Stand-in for XUtil's ToastUtils (com.xuexiang.xutil), which no registry here serves: a short
 * toast on the main thread, with the application context that XUpdate was given.
 */
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xupdate.XUpdate;

public class ToastUtils {

    public static void toast(String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(XUpdate.getContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
