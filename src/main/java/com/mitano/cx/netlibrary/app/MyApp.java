/*
 * Application subclass that, at process start, sets up the app's global services: dialogs, Hawk
 * storage, crash handling, the shared OkHttp client, XUpdate, speech and GTMControl. It also holds
 * static state for the whole app: one ReaderLib, the application context, the current activity and
 * a single loading dialog. showloadingdialog, updateloadingdialogmsg and closeloadingdialog share
 * that dialog, so a show has effect only after the previous dialog has been closed.
 */
package com.mitano.cx.netlibrary.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.alnefen.n53.ReaderLib;
import com.mitano.cx.netlibrary.controller.GTMControl;
import com.mitano.cx.netlibrary.controller.WisdomController;
import com.mitano.cx.netlibrary.crash.CrashHandler;
import com.mitano.cx.netlibrary.netutil.OKHttpUpdateHttpService;
import com.mitano.cx.netlibrary.util.MyLog;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.orhanobut.hawk.Hawk;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @Description: 全局进度条显示控制
 */
public class MyApp extends Application {

    /**
     * Built when MyApp is first loaded, which also loads the reader's native library; the whole
     * app shares this one reader.
     */
    public static ReaderLib mReaderLib = new ReaderLib();//  串口对象

    public static TextToSpeech mTextToSpeech;

    private static Dialog loadingdialog = null;
    private static ConfigBean loadingconfigbean = null;

    /**
     * Null until onCreate runs, so getContext returns null before that.
     */
    private static Context mContext = null;
    /**
     * Changes only through setActivity; nothing here clears it.
     */
    private static AppCompatActivity mActivity = null;

    public static String key1 ="KEY1_PLACEHOLDER";//16位key1
    public static String key2 ="KEY2_PLACEHOLDER";//16位key2
    public static String startTime="2022-05-28 15:00:00";


    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before Hawk.init, which is given mContext.
        mContext = getApplicationContext();//初始化 全局Context对象
        StyledDialog.init(this);//初始化加载动画
        Hawk.init(mContext).build();//初始化Hawk 轻量级数据存储库

        CrashHandler.getInstance().init(getApplicationContext());//初始化未捕获异常提示

        // The HTTP client is set up before XUpdate is configured.
        initOKHttpUtils();//初始化OKHTTP网络工具类
        initUpdate();//本地升级

        // Installed after XUpdate.init, so every later update log goes to MyLog with a fixed
        // prefix.
        XUpdate.get().setILogger(new ILogger() {
            @Override
            public void log(int priority, String tag, String msg, Throwable tr) {
                //实现日志记录功能
                MyLog.print("实现日志记录功能:" + msg);
            }
        });

        WisdomController.initTTS(this);//初始化语音
        GTMControl.init(this);
    }

    public static Context getContext(){
        return mContext;
    }

    public static AppCompatActivity getActivity(){
        return  mActivity;
    }

    public static void setActivity(AppCompatActivity mActivity) {
        MyApp.mActivity = mActivity;
    }

    /**
     * 显示加载进度条
     */
    public static void showloadingdialog(Activity activity){
        // Ignored while a dialog exists, even if it was asked for with different text;
        // closeloadingdialog must run before another can appear.
        if ( (loadingconfigbean ==null)&& (loadingdialog==null)) {
            if(activity==null){
                loadingconfigbean = StyledDialog.buildLoading("请稍候").setCancelable(false,false).setActivity(activity);
                loadingdialog = loadingconfigbean.show();
            }else {
                loadingconfigbean = StyledDialog.buildLoading("请稍候").setCancelable(false,false).setActivity(activity);
                loadingdialog   = loadingconfigbean.show();
            }
        }
    }
    public static void showloadingdialog(Activity activity, String text){
        if ( (loadingconfigbean ==null)&& (loadingdialog==null)) {
            if(activity==null){
                loadingconfigbean = StyledDialog.buildLoading(text).setCancelable(false,false).setActivity(activity);
                loadingdialog = loadingconfigbean.show();
            }else {
                loadingconfigbean = StyledDialog.buildLoading(text).setCancelable(false,false).setActivity(activity);
                loadingdialog   = loadingconfigbean.show();
            }
        }
    }

    /**
     * 关闭正在显示的加载进度条
     */
    public static void closeloadingdialog(){
        // Dismisses, cancels and clears both references so the next show builds a new dialog; does
        // nothing when no dialog is showing.
        if ( loadingdialog !=null) {
            loadingdialog.dismiss();
            loadingdialog.cancel();
            loadingconfigbean = null;
            loadingdialog = null;
        }
    }

    /**
     * 更新加载进度条的提示文字
     */
    public static void updateloadingdialogmsg(String text){
        // Silently ignored unless a dialog is currently showing.
        if ( loadingdialog !=null&&loadingconfigbean!=null) {
            StyledDialog.updateLoadingMsg( text, loadingdialog);
        }
    }


    /**
     * 初始化本地升级
     */
    private void initUpdate() {
        XUpdate.get()
                .debug(true)//debug模式
                .isWifiOnly(false)                                               //不限于wifi下检查版本更新
                .isGet(true)                                                     //使用get请求检查版本
                .isAutoMode(false)                                               //非自动模式
                .param("versionCode", UpdateUtils.getVersionCode(this))          //设置默认公共请求参数
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {      //设置更新失败的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        error.printStackTrace();
                        //对不同错误进行处理
                        if (error.getCode() != 2004) {
                            ToastUtils.toast(error.toString());
                            MyLog.print("对不同错误进行处理:" + error.toString());
                        }
                    }
                })
                .supportSilentInstall(false)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //这个必须设置！实现网络请求功能。
                .init(this);                                                    //这个必须初始化

    }


    /**
     * Sets 20-second connect and read timeouts and installs this client as the one OkHttpUtils
     * uses.
     */
    private void initOKHttpUtils() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static String getStartTime() {
        return startTime;
    }

    /**
     * Held only in a static field, so the value lasts only for the life of the process.
     */
    public static void setStartTime(String  time) {
        MyApp.startTime = time;
    }

}
