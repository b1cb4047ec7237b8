/*
 * Callback reporting a click on a list item's view together with its position.
 */
package com.baidu.idl.face.main.attribute.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
