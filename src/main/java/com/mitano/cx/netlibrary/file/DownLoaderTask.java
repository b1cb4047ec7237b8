/*
 * AsyncTask that downloads one photo file into a save directory, all on the background thread.
 * When the task is built from a MeetingData or ResponseDataObj, it then renames the file after the
 * person and starts the import manager's batch import. The constructor derives the target path
 * from the URL's last path segment and also writes it to the static Constant.faceFilePath.
 * download copies through a FileOutputStream subclass that counts bytes and publishes progress,
 * and deletes the partial file on any I/O error.
 */
package com.mitano.cx.netlibrary.file;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.baidu.idl.main.facesdk.registerlibrary.user.manager.ImportFileManager;
import com.mitano.cx.netlibrary.obj.MeetingData;
import com.mitano.cx.netlibrary.obj.ResponseDataObj;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;
import com.example.datalibrary.listener.FaceListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownLoaderTask extends AsyncTask<Void, Integer, Long> {

    /**
     * Stays null when the URL is malformed; doInBackground then returns -1 without touching the
     * network.
     */
    private URL mUrl;
    private File mFile;
    private int mProgress = 0;

    private ProgressReportingOutputStream mOutputStream;
    private FaceListener mFaceListener;
    private final String TAG = "CX";

    /**
     * Used as a plain string prefix, so it must end with a separator: "a/b/" plus "p1.jpg" gives
     * "a/b/p1.jpg".
     */
    private String downPath;

    private MeetingData mMeetingData;
    private ResponseDataObj mResponseDataObj;


    public DownLoaderTask(String downloadUrl, String saveDir, Context ctx) {
        try {
            //构造下载的文件的URL对象
            downPath = saveDir;
            File file=new File(saveDir);
            if(!file.exists()){
                file.mkdirs();
            }
            mUrl = new URL(downloadUrl);
            //构造下载文件在本地的存储对象
            Constant.faceFilePath = downPath + new File(mUrl.getFile()).getName();
            mFile = new File(Constant.faceFilePath);
            Log.e(TAG, "faceFilePath=" + Constant.faceFilePath);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public DownLoaderTask(MeetingData meetingData, String downloadUrl, Context ctx){
        // The record's getValue() is passed as the download URL, and this constructor's
        // downloadUrl argument becomes the save directory; doInBackground splits getValue() the
        // same way to find the file.
        this(meetingData.getValue(), downloadUrl, ctx);
        this.mMeetingData = meetingData;
    }

    public DownLoaderTask(ResponseDataObj responseDataObj, String downloadUrl, Context ctx){
        this(responseDataObj.getValue(), downloadUrl, ctx);
        this.mResponseDataObj = responseDataObj;
    }

    public void setFaceListener(FaceListener faceListener) {
        mFaceListener = faceListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    //后台执行比较耗时的操作,在该函数中不要更新UI
    @Override
    protected Long doInBackground(Void... params) {
        long downloaded = mUrl == null ? -1 : download();
        if (downloaded < 0) {
            //地址无效或下载失败：不改名也不导入
            return downloaded;
        }
        // Renamed and imported before the next queued download starts, so no import finds a photo
        // still under its URL name.
        if (mMeetingData != null) {
            // Rebuilds the saved name exactly as the constructor did. The rename and import also
            // run when download returned 0 because the file already existed.
            String[] urlParts = mMeetingData.getValue().split("/");

            UploadFile.changeFileName(downPath + urlParts[urlParts.length-1], mMeetingData.getName(), mMeetingData.getCardId());
        } else if (mResponseDataObj != null){
            String[] urlParts = mResponseDataObj.getValue().split("/");
            UploadFile.changeFileName(downPath + urlParts[urlParts.length-1], mResponseDataObj.getNickName(), mResponseDataObj.getIdCard());
        }
        // The listener is set on the shared singleton just before batchImport, so import events go
        // to the listener of the most recently run task.
        ImportFileManager.getInstance().setFaceListener(mFaceListener);
        ImportFileManager.getInstance().batchImport();
        return downloaded;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onPostExecute(Long result) {
        super.onPostExecute(result);
        if (isCancelled()) {
            return;
        }
        MyLog.print("下载文件完成");
    }

    /**
     * 下载文件
     * @return 已写入的字节数，文件已存在时返回0，失败时删掉不完整的文件并返回-1
     */
    private long download() {
        URLConnection connection = null;
        int bytesCopied = 0;
        try {
            connection = mUrl.openConnection();
            int length = connection.getContentLength();
            // An existing file of exactly the server's length counts as done and is neither
            // rewritten nor deleted; returning 0 still lets doInBackground rename and import it.
            if (mFile.exists() && length == mFile.length()) {
                Log.e(TAG, "file " + mFile.getName() + " already exits!!");
                return 0;
            }
            InputStream input = connection.getInputStream();
            mOutputStream = new ProgressReportingOutputStream(mFile);
            // This call passes two values (0, length), while the stream passes one running total;
            // onProgressUpdate ignores both.
            publishProgress(0, length);
            bytesCopied = copy(input, mOutputStream);
            // A length of -1 means the server gave no size, so any byte count is accepted;
            // otherwise a short or long copy throws, and the file is deleted below.
            if (bytesCopied != length && length != -1) {
                Log.e(TAG, "Download incomplete bytesCopied=" + bytesCopied + ", length" + length);
                throw new IOException("Download incomplete");
            }
            // copy has already closed the buffered wrapper, which closes mOutputStream too;
            // closing a FileOutputStream a second time has no effect.
            mOutputStream.close();
            return bytesCopied;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, including the incomplete-download one thrown above;
        // the partial file is removed and -1 returned.
        mFile.delete();
        return -1;
    }


    /**
     * 边读边写
     *
     * @param input 下载的文件的网络输入流
     * @param out   下载的文件在本地存储的输出流
     * @return 已复制的字节数，读写出错时抛出异常
     */
    private int copy(InputStream input, OutputStream out) throws IOException {

        byte[] buffer = new byte[1024 * 8];
        BufferedInputStream in = new BufferedInputStream(input, 1024 * 8);//将输入流包装到带缓冲的内存
        BufferedOutputStream output = new BufferedOutputStream(out, 1024 * 8);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, 1024 * 8)) != -1) {
                output.write(buffer, 0, n);
                count += n;
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after logging so download's catch deletes the file; the finally block still
            // closes both wrappers, which also closes input and out.
            throw e;
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }


    private final class ProgressReportingOutputStream extends FileOutputStream {

        /**
         * Creates a new <code>FileOutputStream</code> for the specified file.
         *
         * @param file  the file to be opened for writing.
         * @throws FileNotFoundException If the file exists but is a directory
         *                               rather than a regular file, does not exist but cannot be
         *                               created, or cannot be opened for any other reason
         */
        public ProgressReportingOutputStream(File file)
                throws FileNotFoundException {
            super(file);
        }

        /**
         * BufferedOutputStream flushes through this array write, so progress advances by flushed
         * chunks of up to 8192 bytes rather than by each read.
         */
        @Override
        public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            super.write(buffer, byteOffset, byteCount);
            // An AsyncTask instance executes only once, so this running total starts at 0 for each
            // download.
            mProgress += byteCount;
            publishProgress(mProgress);
        }
    }

}
