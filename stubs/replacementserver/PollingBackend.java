/*
 * Replacement server (see ReplacementServer): what the background service (LoopQueryPrintOrderService)
 * polls on the main backend (api/getDeviceAuth, api/getUserAuth, api/getConfig) and the meeting
 * backend (MeetingInfo/getUsersMeetingInfo), and the face photos their replies name (GET /photos/F).
 * Seed, under "devices": {"<deviceSn>": {...}} (see MainBackend):
 * - "doorCommand": any value; each new value is one open-door command, which api/getDeviceAuth
 *   answers "0" once (else "-1").
 * - "userAuth": [{"nickName", "status": "add"|"delete", "type": "photo"|"cardNo", "value", "idCard",
 *   "photo"}], a change list: api/getUserAuth answers every entry when lastTime is "", else those
 *   that appeared in the seed in a later second than lastTime ("yyyy-MM-dd HH:mm:ss", server clock).
 * - "config": {"<configKey>": "<configValue>", ...}, answered by api/getConfig as a list.
 * - "meeting": {"meetroomName", "meetingName", "meetingId", "attendees": [{"userId", "name",
 *   "phoneNumber", "cardId", "photo"}]}, answered whole by MeetingInfo/getUsersMeetingInfo.
 * Each entry answered carries the device's deviceSn unless it gives its own (a reply holding another
 * device's entries). "photo" is a JPEG file path (absolute or relative to the server's working
 * folder); the entry's "value" becomes URL + "photos/" + its file name, which GET serves.
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PollingBackend {

    static void register(ReplacementServer server) {
        Map<String, Object> answeredCommands = new ConcurrentHashMap<>();
        Map<String, String> firstSeen = new ConcurrentHashMap<>();
        server.handle("/api/getDeviceAuth", (exchange, body) -> {
            String sn = sn(body);
            Object command = device(server, sn).get("doorCommand");
            boolean open = command != null && !command.equals(answeredCommands.put(sn, command));
            ReplacementServer.ok(exchange, "getDeviceAuth", open ? "0" : "-1");
        });
        server.handle("/api/getUserAuth", (exchange, body) -> {
            String sn = sn(body);
            String lastTime = JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getString("lastTime");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JSONArray changed = new JSONArray();
            for (Object entry : entries(server, sn, list(device(server, sn), "userAuth"))) {
                String seen = firstSeen.computeIfAbsent(sn + JSON.toJSONString(entry), k -> now);
                if (lastTime == null || lastTime.isEmpty() || seen.compareTo(lastTime) > 0) {
                    changed.add(entry);
                }
            }
            ReplacementServer.ok(exchange, "getUserAuth", changed);
        });
        server.handle("/api/getConfig", (exchange, body) -> {
            JSONArray configs = new JSONArray();
            JSONObject config = device(server, sn(body)).getJSONObject("config");
            for (Map.Entry<String, Object> entry : (config == null ? new JSONObject() : config).entrySet()) {
                JSONObject item = new JSONObject();
                item.put("configKey", entry.getKey());
                item.put("configValue", String.valueOf(entry.getValue()));
                configs.add(item);
            }
            ReplacementServer.ok(exchange, "getConfig", configs);
        });
        server.handle("/MeetingInfo/getUsersMeetingInfo", (exchange, body) -> {
            String sn = sn(body);
            JSONObject meeting = device(server, sn).getJSONObject("meeting");
            JSONArray attendees = entries(server, sn, list(meeting, "attendees"));
            for (Object attendee : attendees) {
                for (String key : new String[]{"meetroomName", "meetingName", "meetingId"}) {
                    ((JSONObject) attendee).putIfAbsent(key, meeting.get(key));
                }
            }
            ReplacementServer.ok(exchange, "getUsersMeetingInfo", attendees);
        });
        server.handle("/photos/", (exchange, body) -> {
            String name = exchange.getRequestURI().getPath().substring("/photos/".length());
            File photo = photo(server, name);
            if (photo == null || !photo.isFile()) {
                ReplacementServer.send(exchange, 404, "text/plain", "no photo " + name);
            } else {
                ReplacementServer.send(exchange, 200, "image/jpeg", Files.readAllBytes(photo.toPath()));
            }
        });
    }

    private static String sn(byte[] body) {
        return String.valueOf(JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getString("deviceSn"));
    }

    private static JSONObject device(ReplacementServer server, String sn) {
        JSONObject device = server.seedObject("devices").getJSONObject(sn);
        return device == null ? new JSONObject() : device;
    }

    /** Copies of the seeded entries with deviceSn filled in and each photo turned into its URL. */
    private static JSONArray entries(ReplacementServer server, String sn, JSONArray seeded) {
        JSONArray entries = new JSONArray();
        for (Object item : seeded) {
            JSONObject entry = (JSONObject) ((JSONObject) item).clone();
            entry.putIfAbsent("deviceSn", sn);
            Object photo = entry.remove("photo");
            if (photo != null) {
                entry.put("value", server.url() + "photos/" + new File(photo.toString()).getName());
            }
            entries.add(entry);
        }
        return entries;
    }

    /** A copy of the list under key in object, empty when either is missing. */
    private static JSONArray list(JSONObject object, String key) {
        JSONArray list = object == null ? null : object.getJSONArray(key);
        return list == null ? new JSONArray() : new JSONArray(new ArrayList<>(list));
    }

    /** The file of a seeded photo (of any device) whose name is name, or null. */
    private static File photo(ReplacementServer server, String name) {
        for (Object device : server.seedObject("devices").values()) {
            JSONArray all = list((JSONObject) device, "userAuth");
            all.addAll(list(((JSONObject) device).getJSONObject("meeting"), "attendees"));
            for (Object entry : all) {
                String path = ((JSONObject) entry).getString("photo");
                if (path != null && new File(path).getName().equals(name)) {
                    return new File(path);
                }
            }
        }
        return null;
    }
}
