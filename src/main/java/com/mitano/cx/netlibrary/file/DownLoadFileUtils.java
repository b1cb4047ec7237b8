/*
 * Streams a URL into a local file over HttpURLConnection and reports through DownLoadFileCallBack.
 * When the file already exists it resumes from the file's current length with a Range header.
 * startDownload runs the whole transfer synchronously on the calling thread. It stores the
 * callback and connection in fields so that stopDownLoad can reach them to disconnect and report a
 * cancel.
 */
package com.mitano.cx.netlibrary.file;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.util.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadFileUtils {

    /**
     * Replaced at the start of each startDownload, so stopDownLoad reports cancel to the callback
     * of the most recent download.
     */
    private DownLoadFileCallBack mCallBack;
    private HttpURLConnection mConn;
    /**
     * Content length reported by the first connection; getContentLength gives -1 when the server
     * sends no length.
     */
    private int mFileLength;//总字节数

    /**
     * 开始下载
     *
     * @param url            下载地址
     * @param file           要保存的文件
     * @param downLoadFileCallBack 自定义的回调接口
     */
    private void startDownload(String url, final File file, final DownLoadFileCallBack downLoadFileCallBack) {

        this.mCallBack = downLoadFileCallBack;

        InputStream is = null;
        OutputStream os = null;
        try {
            //创建URL对象
            URL fileUrl = new URL(url);
            //打开URL链接
            mConn = (HttpURLConnection) fileUrl.openConnection();
            //get方式请求
            mConn.setRequestMethod("GET");
            //文件总字节数
            mFileLength = mConn.getContentLength();
            // total counts bytes already in the file plus bytes written in this run, and feeds the
            // progress callback.
            byte[] buffer = new byte[1024];
            int count;
            long total = 0;
            if (!file.exists()) {
                file.createNewFile();
            } else {
                //总字节（下载下来的）
                total = (int) file.length();
                // A fresh connection is needed because getContentLength above has already
                // connected the first one, and request properties cannot be set on a connected
                // HttpURLConnection.
                mConn = (HttpURLConnection) fileUrl.openConnection();
                mConn.setRequestMethod("GET");
                //断点续传的位置（range的头部字段是开始下载的位置）
                mConn.setRequestProperty("Range", "bytes=" + total + "-" + mFileLength);
                // When the local length already equals the server length, success is reported
                // without reading any response body.
                if (total == mFileLength) {
                    //已下载完整，回调成功
                    downLoadFileCallBack.downLoadSuccess();
                    return;
                }
            }

            // 206 means the server honoured the Range and sends only the remaining bytes.
            int code = mConn.getResponseCode();
            //请求成功后返回的码，成功是200
            if (code == 200 || code == 206) {
                is = mConn.getInputStream();
                //200 表示服务器忽略了range，返回的是整个文件，从头写起
                if (code == 200) {
                    total = 0;
                }
                // The append flag follows the response: 206 appends after the existing bytes, 200
                // truncates the file and rewrites it from the start.
                os = new FileOutputStream(file, code == 206);
            } else {
                //下载失败
                mCallBack.downLoadFail();
                MyLog.toast(MyApp.getContext(), "请检查网络后重试");
                return;
            }
            // The loop ends when read returns -1 at end of stream or when an exception jumps to
            // the catch.
            while ((count = is.read(buffer)) > 0) {
                os.write(buffer, 0, count);
                total += count;
                //回调进度
                mCallBack.downLoading(mFileLength, (int) total);
            }

            if (count == -1) {
                //下载成功
                downLoadFileCallBack.downLoadSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.downLoadFail();
        } finally {
            // Only the field is cleared. A stopDownLoad after this point skips the disconnect but
            // still calls downLoadCancel.
            if (mConn != null) {
                mConn = null;
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Acts on whatever connection and callback the latest startDownload stored; the cancel
     * callback fires whenever a callback has ever been set, even if no transfer is running.
     */
    public void stopDownLoad() {
        if (mConn != null) {
            mConn.disconnect();
        }
        if (mCallBack != null) {
            mCallBack.downLoadCancel();
        }
    }

    /**
     * 文件下载的接口
     */
    public interface DownLoadFileCallBack {
        /**
         * 文件下载成功
         */
        void downLoadSuccess();

        /**
         * 文件下载失败
         */
        void downLoadFail();

        /**
         * 下载进度
         * @param fileSize         文件总长度
         * @param downLoadProgress 文件下载进度
         */
        void downLoading(int fileSize, int downLoadProgress);

        /**
         * 取消下载
         */
        void downLoadCancel();
    }

}
