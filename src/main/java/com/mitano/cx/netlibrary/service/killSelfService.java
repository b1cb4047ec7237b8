/*
 * Relaunches an app after a delay. Each start reads a delay (default 50 ms) and a package name,
 * then posts a task that opens that package's launch activity and stops the service.
 */
package com.mitano.cx.netlibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
    /**
     * Static, so the latest start's delay is shared across instances.
     */
    private static  long stopDelayed=50;
    /**
     * Created with the service, so the task runs on that thread.
     */
    private  Handler handler = new Handler();
    private String packageName;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopDelayed = intent.getLongExtra("Delayed",50);
        packageName=intent.getStringExtra("PackageName");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //获取启动Activity
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                startActivity(launchIntent);
                stopSelf();
            }
        }, stopDelayed);
        // Restarted after its process is killed, it gets this intent again, never a null one.
        return START_REDELIVER_INTENT;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



}
