/*
 * Background worker that POSTs a prepared JSON body with extra headers to the gateway's openApi
 * endpoint and reports the result to the callback. The callback runs on this worker thread, not on
 * the UI thread. The work is split into a send stage and a response stage, and each stage reports
 * its own fixed message with code -1 if it throws.
 */
package app.gtm.api.task;

import app.gtm.api.GtmApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syretro.gtm.ExecutorCallback;
import com.syretro.gtm.util.Utils;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

public class OpenApiThread extends Thread {

    public HashMap<String, String> headers;

    public String body;

    public ExecutorCallback callback;

    public OpenApiThread(String method, HashMap<String, String> headers, String body, ExecutorCallback callback) {
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        URL url = null;
        HttpURLConnection connection = null;
        try {
            url = new URL(GtmApi.gateway + "openApi");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json");
            // Custom headers are applied after Content-Type, so a Content-Type key in the map
            // would replace it.
            if (headers != null) {
                Set<String> keys = headers.keySet();
                for (String key : keys) {
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            connection.connect();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8")); // 指定流的编码格式
            writer.write(body);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onResult(-1, "区域1异常");
            // Returning here keeps the response stage from using a connection that failed or was
            // never opened.
            return;
        }
        try {
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                JSONObject jsonObject = JSON.parseObject(Utils.stream2String(connection.getInputStream()));
                int code = jsonObject.getIntValue("code");
                if (callback != null)
                    callback.onResult(code, jsonObject.get(code == 200 ? "data" : "msg"));
            } else {
                if (callback != null)
                    callback.onResult(responseCode, "请求异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onResult(-1, "区域2异常");
        }
    }
}
