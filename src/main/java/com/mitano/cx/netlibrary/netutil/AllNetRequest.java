/*
 * Sends a JSON text as a blocking POST through one shared OkHttp client, which uses the same
 * timeout in seconds for connecting, reading and writing. It gives back the reply body text, or
 * null on failure.
 */
package com.mitano.cx.netlibrary.netutil;

import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.MyLog;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Synchronous JSON POST to the backend; runs on Constant.executor.
 */
public class AllNetRequest {

    /**
     * A single static client serves every instance, so OkHttp's connection pool and threads are
     * shared across all requests.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Constant.timeout, TimeUnit.SECONDS)
            .readTimeout(Constant.timeout, TimeUnit.SECONDS)
            .writeTimeout(Constant.timeout, TimeUnit.SECONDS)
            .build();

    /**
     * Returns the reply body text, or null when the request failed.
     */
    public String postData(String json, String url) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        // The reply body is returned for any status code, not only 2xx. Any exception, including a
        // timeout, is logged and ends in null, and try-with-resources closes the response on every
        // path.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (Exception e) {
            MyLog.print("postData " + url + " 失败:" + e);
            return null;
        }
    }
}
