/*
 * Background worker that POSTs a device registration JSON to the gateway's registerFacility
 * endpoint. When the reply carries a non-empty secretKey, it saves the returned data as
 * Base64-encoded JSON in secret.key under StoragePaths.storageDir. The mac and equipmentModel from
 * the request are merged into that saved data first. Each outcome is delivered to the callback on
 * the UI thread, never on this worker.
 */
package app.gtm.api.task;

import android.text.TextUtils;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.file.FileWriter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syretro.gtm.ExecutorCallback;
import com.syretro.gtm.util.Utils;

import app.gtm.api.GtmApi;
import app.gtm.api.StoragePaths;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class FacilityRegisterThread extends Thread {

    public String json;

    public ExecutorCallback callback;

    public FacilityRegisterThread(String json, ExecutorCallback callback) {
        this.json = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        URL url = null;
        HttpURLConnection connection = null;
        try {
            url = new URL(GtmApi.gateway + "registerFacility");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.connect();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8")); // 指定流的编码格式
            writer.write(json);
            writer.close();
            // The request is parsed again so that its mac and equipmentModel can be copied into
            // the stored data below.
            JSONObject details = JSON.parseObject(json);
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSON.parseObject(Utils.stream2String(connection.getInputStream()));
                // This is the application status inside the body, separate from the HTTP status
                // checked above; the callback receives it even when it is not 200.
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // A code-200 reply with no data object throws here and ends in the -1
                    // callback.
                    if (!TextUtils.isEmpty(data.getString("secretKey"))) {
                        // Any earlier key file is deleted first, so a new registration replaces
                        // the previous one.
                        FileUtils.createFileByDeleteOldFile(StoragePaths.storageDir + "secret.key");
                        String mac = details.getString("mac");
                        String equipmentModel = details.getString("equipmentModel");
                        if (!TextUtils.isEmpty(mac)) {
                            // Stored with dashes, so AA:BB becomes AA-BB; sn is set only when a
                            // mac is present.
                            data.put("mac", mac.replace(":", "-"));
                            data.put("sn", equipmentModel);
                        }
                        FileWriter writer1 = new FileWriter(StoragePaths.storageDir + "secret.key");
                        writer1.write(Base64.encode(data.toJSONString()));
                    }
                }
                if (callback != null)
                    ThreadUtils.runOnUiThread(new Thread() {
                        @Override
                        public void run() {
                            callback.onResult(code, jsonObject.get("msg"));
                        }
                    });
            } else {
                if (callback != null)
                    ThreadUtils.runOnUiThread(new Thread() {
                        @Override
                        public void run() {
                            // An HTTP failure reports the HTTP status itself as the code, together
                            // with a fixed message.
                            callback.onResult(responseCode, "请求异常");
                        }
                    });
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                ThreadUtils.runOnUiThread(new Thread() {
                    @Override
                    public void run() {
                        // -1 marks a thrown exception, for example a failed connection or a reply
                        // that cannot be parsed; no message is passed.
                        callback.onResult(-1, null);
                    }
                });
        }
    }
}
