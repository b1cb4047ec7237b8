/*
 * Stand-in for the StyledDialog library (com.hss01248.dialog), which no registry here serves:
 * only the loading dialog that MyApp uses, as a plain Dialog with one line of text.
 */
package com.hss01248.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.hss01248.dialog.config.ConfigBean;

public class StyledDialog {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static ConfigBean buildLoading(CharSequence msg) {
        return new ConfigBean(msg);
    }

    public static void updateLoadingMsg(String msg, Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        if (text != null) {
            text.setText(msg);
        }
    }
}
