/*
 * Serves the update library's HTTP requests on the shared OkHttp client from OkHttpUtils: GET with
 * parameters as the query string, POST with parameters as form fields, and a file download. All
 * three are queued asynchronously, and their results reach the library's callbacks on OkHttp's
 * callback threads. A 2xx reply yields the body text, any other status yields an IOException
 * naming the code, and a download reports progress per buffer and then the written file.
 */
package com.mitano.cx.netlibrary.netutil;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The updater's HTTP requests, on the app's OkHttp client (OkHttpUtils).
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(String url, Map<String, Object> params, final IUpdateHttpService.Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, so that failure reaches
        // the caller directly instead of the callback.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Each value is turned into text with String.valueOf, so a null value is sent as the
            // text "null".
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, final IUpdateHttpService.Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void enqueue(Request request, final IUpdateHttpService.Callback callBack) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Assigning the response to a resource variable closes it on every path, even when
                // a callback throws.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        // body().string() reads the whole reply into memory before handing it
                        // over.
                        callBack.onSuccess(r.body().string());
                    } else {
                        callBack.onError(new IOException("HTTP " + r.code()));
                    }
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        // onStart runs on the caller's thread before the request is queued, so it always comes
        // before any progress or result.
        callback.onStart();
        Request request = new Request.Builder().url(url).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(path, fileName);
                try (Response r = response; InputStream in = r.body().byteStream()) {
                    // Creates the target folder, which is the path argument, when it does not
                    // exist yet.
                    file.getParentFile().mkdirs();
                    // contentLength is -1 when the server sends no length; the guard below then
                    // reports progress 0 instead of a negative fraction.
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (OutputStream out = Files.newOutputStream(file.toPath())) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Progress is the fraction done; for example, after 4096 of 16384
                            // bytes it is 0.25.
                            callback.onProgress(total > 0 ? (float) done / total : 0f, total);
                        }
                    }
                    // Reached only after the output stream has been closed, so the file on disk is
                    // complete when onSuccess runs.
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onError(e);
                }
            }
        });
    }
}
