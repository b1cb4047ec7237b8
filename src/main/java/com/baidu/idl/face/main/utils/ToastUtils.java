package com.baidu.idl.face.main.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts on the main thread.
 */
public class ToastUtils {
    /**
     * Bound to the main looper, so each toast is created and shown on the UI thread whichever
     * thread calls toast.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void toast(final Context context, final String text) {
        // Post to the main looper so callers may be on any thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same as the text overload, with resId used as a string resource of context.
     */
    public static void toast(final Context context, final int resId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
