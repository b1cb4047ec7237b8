/*
 * Stand-in for the StyledDialog library's ConfigBean (see StyledDialog): the settings of one
 * loading dialog and the dialog it shows.
 */
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.hss01248.dialog.StyledDialog;

public class ConfigBean {

    private final CharSequence msg;
    private boolean cancelable = true;
    private boolean outsideTouchable = true;
    private Activity activity;

    public ConfigBean(CharSequence msg) {
        this.msg = msg;
    }

    public ConfigBean setCancelable(boolean cancelable, boolean outsideTouchable) {
        this.cancelable = cancelable;
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public ConfigBean setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Shows the loading text in a dialog over the given activity (else over the init context).
     */
    public Dialog show() {
        Context context = activity != null ? activity : StyledDialog.getContext();
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setPadding(48, 48, 48, 48);
        text.setText(msg);
        dialog.setContentView(text);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        dialog.show();
        return dialog;
    }
}
