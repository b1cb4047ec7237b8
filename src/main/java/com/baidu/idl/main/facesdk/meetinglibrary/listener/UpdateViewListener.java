package com.baidu.idl.main.facesdk.meetinglibrary.listener;

/**
 * Tells the recognition screen whether the attendee list is empty (no meeting) or not.
 */
public interface UpdateViewListener {
    void updateView(boolean empty);
}
