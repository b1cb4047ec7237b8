/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Serial queue for model loading.
 */
package com.baidu.idl.main.facesdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceQueue {

    private static final FaceQueue instance = new FaceQueue();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static FaceQueue getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
