/*
 * Wraps a multipart body so that its bytes pass through a counting sink while being written. After
 * each chunk, the listener gets the bytes written so far and the total length.
 */
package com.mitano.cx.netlibrary.netutil;

import androidx.annotation.NonNull;

import com.mitano.cx.netlibrary.listener.UploadProgressListener;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A multipart body that reports how many of its bytes have been written.
 */
public class ExMultipartBody extends RequestBody {

    private final MultipartBody body;
    private final UploadProgressListener listener;

    public ExMultipartBody(MultipartBody body, UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // The total comes from the wrapped body and can be -1 when a part's length is unknown; the
        // listener then receives -1 as the total.
        final long total = contentLength();
        // The buffered wrapper sits over the counting sink, so bytes reach it in chunks and the
        // counter advances once per chunk rather than per byte.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        });
        body.writeTo(counting);
        // Flushing pushes the last buffered bytes into the counting sink; without it they would
        // not reach the real sink, and the final progress call would not fire.
        counting.flush();
    }
}
