/*
 * Shows short toasts from any thread by posting them to the main looper.
 */
package com.mitano.cx.netlibrary.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so posted work runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    public static void toast(Context context, String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                // Only the exact model-load failure text triggers Utils.restartAPP, right after
                // its toast is shown.
                if ("模型加载失败，请尝试重启应用".equals(msg)) {
                    Utils.restartAPP(context);
                }
            }
        });
    }
    
    /**
     * Here msg is a string resource id, passed to the resource-id overload of Toast.makeText.
     */
    public static void toast(Context context, int msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                
            }
        });
    }
}
