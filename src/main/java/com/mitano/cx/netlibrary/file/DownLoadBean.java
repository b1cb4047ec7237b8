/*
 * Plain value holder for one download progress report: a message, a progress figure, a status code
 * and byte counts. Fields not passed to the chosen constructor keep Java defaults, so a bean built
 * with the two-argument form reports status 0 and zero bytes.
 */
package com.mitano.cx.netlibrary.file;

public class DownLoadBean {
    private String msg;
    private int updateProgress;
    private int status;
    private long downloadBytes;
    private long totalBytes;//文件总大小


    public DownLoadBean(String msg, int updateProgress) {
        this.msg = msg;
        this.updateProgress = updateProgress;
    }

    /**
     * Adds the status code; downloadBytes and totalBytes stay 0 until their setters are called.
     */
    public DownLoadBean(String msg, int updateProgress, int status) {
        this.msg = msg;
        this.status = status;
        this.updateProgress = updateProgress;
    }

    /**
     * Nothing here derives updateProgress from downloadBytes and totalBytes, so callers supply all
     * three and keep them consistent themselves.
     */
    public DownLoadBean(String msg, int updateProgress, int status, long downloadBytes, long totalBytes) {
        this.msg = msg;
        this.status = status;
        this.updateProgress = updateProgress;
        this.downloadBytes = downloadBytes;
        this.totalBytes = totalBytes;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(int updateProgress) {
        this.updateProgress = updateProgress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDownloadBytes() {
        return downloadBytes;
    }

    public void setDownloadBytes(long downloadBytes) {
        this.downloadBytes = downloadBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
}
