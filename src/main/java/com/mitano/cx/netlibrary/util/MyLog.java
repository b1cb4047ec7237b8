/*
 * Helpers for logcat output and centered toasts. print writes at error level under the tag "CX",
 * and only when Constant.isPrint is true.
 */
package com.mitano.cx.netlibrary.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class MyLog {
    public static void print(String msg){
        if (Constant.isPrint){
            // Only spaces are removed for the emptiness check, so "   " is skipped, while a
            // message of tabs or newlines is still logged.
            if (msg != null && msg.replace(" ","").length()>0) {
                Log.e("CX",msg);
            }
        }
    }

    //全局性的toast
    public static void toast(Context context, String text){
        // Toast.makeText needs a thread with a Looper; unlike ToastUtils, these helpers do not
        // post to the main thread.
        Toast toast=Toast.makeText(context, text,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    //全局性的toast
    public static void toastLong(Context context, String text){
        Toast toast=Toast.makeText(context, text,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
