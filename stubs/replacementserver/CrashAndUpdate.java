/*
 * Replacement server (see ReplacementServer): the crash log upload (Constant.loadfileurl,
 * /api/addErrLog: multipart with the text field "crashlog" and the zip in the file part "cxlog"),
 * which it keeps and whose zip entries it prints, and the update check (Constant.appupdate,
 * GET /update/checkVersion?versionCode=N&appKey=P).
 * Seed: "update": {"VersionCode": n, "VersionName": "", "ModifyContent": "", "DownloadUrl": "",
 * "ApkSize": kB, "forced": true|false}. Without it, or when its VersionCode is not above the asked
 * versionCode, the answer says there is no new version (UpdateStatus 0).
 */
package replacementserver;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CrashAndUpdate {

    private static final Map<ReplacementServer, List<CrashUpload>> uploads = new WeakHashMap<>();

    /** One crash upload as received. */
    public static class CrashUpload {
        public final String crashlog;
        public final byte[] zip;

        CrashUpload(String crashlog, byte[] zip) {
            this.crashlog = crashlog;
            this.zip = zip;
        }
    }

    /** The crash uploads server has received so far. */
    public static synchronized List<CrashUpload> crashUploads(ReplacementServer server) {
        return new ArrayList<>(uploads.getOrDefault(server, new ArrayList<>()));
    }

    static void register(ReplacementServer server) {
        server.handle("/api/addErrLog", (exchange, body) -> {
            Map<String, byte[]> parts = parts(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            CrashUpload upload = new CrashUpload(new String(parts.get("crashlog"), StandardCharsets.UTF_8), parts.get("cxlog"));
            synchronized (CrashAndUpdate.class) {
                uploads.computeIfAbsent(server, k -> new ArrayList<>()).add(upload);
            }
            System.out.println("[server] crash upload, crashlog=" + upload.crashlog + ", zip entries " + entries(upload.zip));
            ReplacementServer.ok(exchange, "addErrLog", null);
        });
        server.handle("/update/checkVersion", (exchange, body) -> {
            Matcher asked = Pattern.compile("(?:^|&)versionCode=(-?\\d+)").matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
            JSONObject reply = new JSONObject(new HashMap<>(server.seedObject("update")));
            boolean newer = asked.find() && reply.getIntValue("VersionCode") > Integer.parseInt(asked.group(1));
            reply.put("Code", 0);
            reply.put("Msg", "");
            reply.put("UpdateStatus", !newer ? 0 : reply.getBooleanValue("forced") ? 2 : 1);
            reply.remove("forced");
            ReplacementServer.send(exchange, 200, "application/json", reply.toJSONString());
        });
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> parts(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part);
            if (head >= 0 && name.find() && name.start() < head) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private static List<String> entries(byte[] zip) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        return names;
    }
}
