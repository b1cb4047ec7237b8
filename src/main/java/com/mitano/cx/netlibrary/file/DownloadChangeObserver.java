/*
 * ContentObserver that, on a change notification, starts a once-per-second poll on a single
 * background thread. The poll sends HANDLE_DOWNLOAD messages to the given Handler until
 * onDownloadFinish. The messages carry only an empty string, so the handler has to look up the
 * actual progress itself.
 */
package com.mitano.cx.netlibrary.file;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DownloadChangeObserver extends ContentObserver {

    private Handler handler;
    public static final int HANDLE_DOWNLOAD = 1;

    /**
     * Gates message sending without stopping the poll; startDownloadProgress clears it again.
     */
    private boolean isDownloadFinish = false;
    private ScheduledExecutorService scheduledExecutorService;
    private boolean isProgressStarted = false;

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    public DownloadChangeObserver(Handler handler) {
        super(handler);
        this.handler = handler;
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void onChange(boolean selfChange) {
        startDownloadProgress();
    }

    /**
     * 利用线程池方式 开启轮询任务，用于检测下载进度（只开启一次）
     */
    public void startDownloadProgress() {
        isDownloadFinish = false;
        // The first call schedules one task with zero delay and a one-second period; later
        // onChange calls only reset isDownloadFinish.
        if (!isProgressStarted) {
            isProgressStarted = true;
            scheduledExecutorService.scheduleAtFixedRate(progressRunnable, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 未下载完成时，通知handler更新下载进度
     */
    private void updateProgress() {
        if (handler != null && !isDownloadFinish) {
            handler.sendMessage(handler.obtainMessage(HANDLE_DOWNLOAD, ""));
        }
    }

    /**
     * 下载完成 停止轮询，清空handler消息并置handler为null
     */
    public void onDownloadFinish() {
        isDownloadFinish = true;
        // After shutdown a later onChange does nothing visible, since isProgressStarted stays true
        // and handler is null.
        scheduledExecutorService.shutdown();

        if (handler != null) {
            // Passing null removes every pending message and callback on this handler, including
            // HANDLE_DOWNLOAD messages already queued.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
