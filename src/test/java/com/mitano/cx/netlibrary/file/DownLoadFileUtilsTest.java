/*
 * The first test calls the private startDownload through reflection against a local HTTP server.
 * It checks that success is called back exactly once and that the file equals the served body,
 * whatever was on disk before. The second test feeds change events to DownloadChangeObserver and
 * checks that they produce one progress message on the main looper and that finishing stops its
 * executor.
 */
package com.mitano.cx.netlibrary.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** The file download (its start is private, so it is called as its class would call it) and its progress observer. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadFileUtilsTest {

    @Test
    public void downloadAndResumeReportSuccessOnceAndKeepTheFile() throws Exception {
        // The body is 3000 bytes, so the 1000-byte case is a third of the file.
        byte[] body = "0123456789".repeat(300).getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Like many servers, it ignores Range and answers the whole file.
        server.createContext("/f.bin", exchange -> {
            // The server answers with status 200 and the full length, never 206, so a resumed
            // download gets the whole body again.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        File file = new File(Files.createTempDirectory("dl").toFile(), "f.bin");
        try {
            // No file yet, then an empty and a partial file to resume, then a complete one.
            for (int kept : new int[]{-1, 0, 1000, body.length}) {
                if (kept >= 0) {
                    Files.write(file.toPath(), Arrays.copyOf(body, kept));
                }
                List<String> heard = new ArrayList<>();
                // The outcome is checked straight after the call, so startDownload reports through
                // the callback before it returns.
                ReflectionHelpers.callInstanceMethod(new DownLoadFileUtils(), "startDownload",
                        ClassParameter.from(String.class, "http://127.0.0.1:" + server.getAddress().getPort() + "/f.bin"),
                        ClassParameter.from(File.class, file),
                        ClassParameter.from(DownLoadFileUtils.DownLoadFileCallBack.class, new DownLoadFileUtils.DownLoadFileCallBack() {
                            public void downLoadSuccess() {
                                heard.add("success");
                            }
                            public void downLoadFail() {
                                heard.add("fail");
                            }
                            // Progress calls are not recorded, so only the outcome is compared.
                            public void downLoading(int fileSize, int downLoadProgress) {
                            }
                            public void downLoadCancel() {
                                heard.add("cancel");
                            }
                        }));
                assertEquals(List.of("success"), heard);
                assertArrayEquals(body, Files.readAllBytes(file.toPath()));
            }
        } finally {
            server.stop(0);
        }
        // Stopping when no download was started.
        new DownLoadFileUtils().stopDownLoad();
    }

    @Test
    public void progressIsPolledOnceASecondUntilTheDownloadEnds() throws Exception {
        List<Integer> messages = new ArrayList<>();
        DownloadChangeObserver observer = new DownloadChangeObserver(new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message message) {
                messages.add(message.what);
            }
        });
        // Three changes in a row must start polling once, not three times.
        for (int i = 0; i < 3; i++) {
            observer.onChange(false);
        }
        // Half a second lets the first poll post its message, and the main looper then delivers
        // it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DownloadChangeObserver.HANDLE_DOWNLOAD), messages);
        observer.onDownloadFinish();
        // Finishing must shut the private executor down; awaitTermination returns true only once
        // the executor has ended.
        assertTrue(((ExecutorService) ReflectionHelpers.getField(observer, "scheduledExecutorService")).awaitTermination(1, TimeUnit.SECONDS));
    }
}
