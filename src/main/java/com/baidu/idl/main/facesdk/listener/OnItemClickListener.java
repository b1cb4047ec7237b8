/*
 * Callback receiving the clicked view and its position in a list.
 */
package com.baidu.idl.main.facesdk.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
