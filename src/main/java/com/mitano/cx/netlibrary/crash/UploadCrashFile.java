/*
 * Uploads crash logs to a server. upload zips the crash directory into one archive and hands
 * loadfile to Constant.executor; loadfile posts the archive as a multipart form without waiting,
 * and on a successful response deletes both the crash and zip directories through deleteDir.
 * loadCrash sends one report as JSON and blocks until the response, so it must not run on the main
 * thread.
 */
package com.mitano.cx.netlibrary.crash;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.mitano.cx.netlibrary.file.ZipUtils;
import com.mitano.cx.netlibrary.listener.UploadProgressListener;
import com.mitano.cx.netlibrary.netutil.ExMultipartBody;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressLint("SimpleDateFormat")
public class UploadCrashFile {

    /*上传异常文件*/
    public static void upload() {


        String sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File f = new File(sdpath + Constant.crashPath);
        // Without a crash directory there is nothing to send and no zip is made.
        if (f != null && f.exists()) {
            MyLog.print("有崩溃文件可以上传");
        } else {
            MyLog.print("没有崩溃文件可以上传");
            return;
        }
        List<File> list = new ArrayList<>();
        list.add(f);
        String zipDirPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + Constant.crashzipPath;
        File zipDir = new File(zipDirPath);
        if (!zipDir.exists()) {
            zipDir.mkdirs();
        }
        // The name is joined to crashzipPath with no separator, so that constant must end with a
        // slash for the zip to land inside the directory.
        final File zipFile = new File(zipDirPath + "new.zip");
        try {
            ZipUtils.zipFiles(list, zipFile);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed zip stops here and the crash files stay for a later attempt.
            return;
        }

        // loadfile returns once the call is queued, so this task ends before the upload does; an
        // IOException from it is only printed.
        Constant.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    loadfile(Constant.loadfileurl, zipFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /*上传文件*/
    public static void loadfile(String url, File file) throws IOException {
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        MultipartBody.Builder mbody = new MultipartBody.Builder().
                setType(MultipartBody.FORM);
        final String filename = file.getName();
        // For new.zip at millisecond time 123 this gives "123.zip"; a file name with no dot makes
        // lastIndexOf return -1 and substring throw before any request is sent.
        final String stampedName = Long.toString(System.currentTimeMillis()
        ) + filename.substring(filename.lastIndexOf("."));

        // The form carries a plain crashlog field and the file under cxlog, named as on disk.
        mbody.addFormDataPart("crashlog", "crashlog");
        mbody.addFormDataPart("cxlog", filename,
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
        );

        // ExMultipartBody wraps the form with a progress listener; progress reports are ignored
        // here.
        RequestBody body = new ExMultipartBody(mbody.build(), new UploadProgressListener() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }
        });
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "")
                .url(url)
                .post(body)
                .build();

        Call call = okhttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MyLog.print("上传文件直接遇上了问题失败" + e.getMessage());
            }

            // OkHttp calls onResponse for any HTTP status; the crash and zip directories are
            // deleted only when the server accepts the upload.
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Reading the body to a string consumes and closes it whatever the status.
                String resp = response.body().string();
                if (!response.isSuccessful()) {
                    return;
                }
                MyLog.print("上传图片成功,然后删除这两个文件");

                String sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
                deleteDir(sdpath + Constant.crashPath);
                deleteDir(sdpath + Constant.crashzipPath);
            }
        });
    }

    /**
     * 以json形式上传异常信息
     */
    public static void loadCrash(String purl, String ptemp) {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        MediaType JSON = MediaType.parse("application/json;");
        try {
            Request request = new Request.Builder()
                    .url(purl)
                    .post(RequestBody.create(JSON, ptemp))
                    .build();
            // execute blocks the calling thread; an IOException is printed and swallowed, so the
            // caller cannot tell the upload failed.
            Response response = okHttpClient.newCall(request).execute();
            String body = response.body().string();
            MyLog.print("上传异常成功");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*时间格式化*/
    public static String mytime() {
        // yyyyMMddHHmmss gives a 14-digit string that sorts in time order; a new formatter is made
        // on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }


    /*删除所有的异常*/
    public static void deleteDir(String sd) {
        File file = new File(sd);
        deleteDirWihtFile(file);
    }

    /**
     * 递归删除文件夹
     */
    public static void deleteDirWihtFile(File dir) {
        // Returns quietly for null, missing or non-directory paths, so a plain file path is left
        // alone. Files go first and subdirectories recursively, because File.delete removes only
        // an empty directory; if any child fails to delete, the directory stays too.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWihtFile(file);
        }
        dir.delete();// 要删除的文件夹的所有文件包含子目录已被删除
    }

}
