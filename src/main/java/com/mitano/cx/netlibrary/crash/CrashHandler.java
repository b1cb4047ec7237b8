package com.mitano.cx.netlibrary.crash;

import android.content.Context;
import android.os.Environment;

import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes each uncaught exception to a log file under Constant.crashPath, then lets the default
 * handler end the app. Logs left by an earlier crash are uploaded when the app starts.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        UploadCrashFile.upload();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        writeLog(thread, e);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }

    /**
     * Writes the exception with its stack trace to crash_<time>.log, and returns the file.
     */
    public File writeLog(Thread thread, Throwable e) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + Constant.crashPath);
        folder.mkdirs();
        File log = new File(folder, "crash_" + UploadCrashFile.mytime() + ".log");
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("thread: " + thread.getName() + "\n" + trace);
        } catch (IOException io) {
            MyLog.print("崩溃日志写入失败:" + io.getMessage());
        }
        return log;
    }
}
