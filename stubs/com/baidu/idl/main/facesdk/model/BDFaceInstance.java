/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Handle of an SDK instance: 0 (none) until creatInstance or getDefautlInstance gives it a number.
 * Loading this class loads the SDK's native stand-in (stubs/native/facesdk.c), which the committed
 * wrappers call.
 */
package com.baidu.idl.main.facesdk.model;

import java.util.concurrent.atomic.AtomicLong;

public class BDFaceInstance {

    static {
        System.loadLibrary("facesdk");
    }

    /** 1 is the default instance; created instances count on from there. */
    private static final AtomicLong lastIndex = new AtomicLong(1);

    private long index;

    public void creatInstance() {
        index = lastIndex.incrementAndGet();
    }

    public int getDefautlInstance() {
        index = 1;
        return 0;
    }

    public long getIndex() {
        return index;
    }
}
