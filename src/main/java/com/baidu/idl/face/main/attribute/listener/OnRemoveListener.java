/*
 * Callback that receives the position of an item being removed.
 */
package com.baidu.idl.face.main.attribute.listener;

public interface OnRemoveListener {
    void onRemove(int position);
}
