/*
 * Callback that receives one int position through onRemove.
 */
package com.baidu.idl.main.facesdk.listener;

public interface OnRemoveListener {
    void onRemove(int position);
}
