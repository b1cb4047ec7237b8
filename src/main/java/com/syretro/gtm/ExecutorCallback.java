/*
 * Single callback receiving a numeric result code and a message object.
 */
package com.syretro.gtm;

public interface ExecutorCallback {
    void onResult(int resultCode, Object message);
}
