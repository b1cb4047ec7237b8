/*
 * Stand-in for the XUpdate library (com.xuexiang.xupdate), which no registry here serves: the
 * global settings MyApp makes and the version check that Utils.getUpdate starts. The check asks the
 * update URL (GET or POST, with the global params) for JSON in the form
 * {"Code":0,"UpdateStatus":0 none|1 optional|2 forced,"VersionCode":n,"VersionName":"","ModifyContent":"",
 * "DownloadUrl":"","ApkSize":kB}; a version newer than the installed one is offered in a dialog,
 * whose button downloads the APK through the HTTP service into the app's external cache folder.
 * Installing it is left out.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {

    private static final XUpdate instance = new XUpdate();

    private Application context;
    private boolean debug;
    private boolean wifiOnly;
    private boolean get;
    private boolean autoMode;
    private boolean silentInstall;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;
    private ILogger logger;

    public static XUpdate get() {
        return instance;
    }

    public static Context getContext() {
        return instance.context;
    }

    /**
     * Stored but never read in this stub; in XUpdate it turns on the library's own logging.
     */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * The flag is stored but never read in this stub, so checks run on any network; in XUpdate,
     * true limits version checks to Wi-Fi.
     */
    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    /**
     * Stored but never read in this stub, so a newer version is always offered in a dialog;
     * XUpdate's auto mode downloads and installs without asking.
     */
    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        this.logger = logger;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }

    static void onUpdateError(UpdateError error) {
        if (instance.failureListener != null) {
            instance.failureListener.onFailure(error);
        }
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** One version check, from a screen (the offer is a dialog on it). */
    public static class Builder {

        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    new Handler(Looper.getMainLooper()).post(() -> check(result));
                }

                @Override
                public void onError(Throwable throwable) {
                    onUpdateError(new UpdateError(UpdateError.CHECK_FAILED, String.valueOf(throwable)));
                }
            };
            if (instance.get) {
                instance.httpService.asyncGet(updateUrl, instance.params, callback);
            } else {
                instance.httpService.asyncPost(updateUrl, instance.params, callback);
            }
        }

        private void check(String result) {
            JSONObject json;
            try {
                json = new JSONObject(result);
            } catch (JSONException e) {
                onUpdateError(new UpdateError(UpdateError.CHECK_FAILED, "版本信息格式错误:" + result));
                return;
            }
            if (json.optInt("Code", -1) != 0) {
                onUpdateError(new UpdateError(UpdateError.CHECK_FAILED, json.optString("Msg")));
                return;
            }
            int status = json.optInt("UpdateStatus");
            if (status == 0 || json.optInt("VersionCode") <= UpdateUtils.getVersionCode(context)) {
                onUpdateError(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本"));
                return;
            }
            String url = json.optString("DownloadUrl");
            AlertDialog.Builder offer = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + json.optString("VersionName") + "版本？")
                    .setMessage("新版本大小：" + json.optLong("ApkSize") + "KB\n" + json.optString("ModifyContent"))
                    .setCancelable(status != 2)
                    .setPositiveButton("升级", (dialog, which) -> download(url));
            if (status != 2) {
                offer.setNegativeButton("取消", null);
            }
            offer.show();
        }

        private void download(String url) {
            instance.httpService.download(url, context.getExternalCacheDir().getPath(), Uri.parse(url).getLastPathSegment(), new IUpdateHttpService.DownloadCallback() {
                // The start and progress callbacks do nothing in this stub, so no download
                // progress is shown, unlike XUpdate, which shows it to the user.
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float progress, long total) {
                }

                @Override
                public void onSuccess(File file) {
                    if (instance.logger != null) {
                        instance.logger.log(Log.INFO, "XUpdate", "更新包已下载:" + file, null);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    onUpdateError(new UpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable)));
                }
            });
        }
    }
}
