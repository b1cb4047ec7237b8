/*
 * Callbacks for loading User records: a start count, progress steps, then completion or failure
 * with the users already loaded.
 */
package com.example.datalibrary.listener;

import com.example.datalibrary.model.User;

import java.util.List;

public interface DBLoadListener {
    void onStart(int count);
    void onLoad(int doneCount, int count, float progress);
    void onComplete(List<User> list, int count);
    void onFail(int errorCode, int errorType, List<User> successList);
}
