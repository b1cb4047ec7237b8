/*
 * Replacement server (see ReplacementServer): the main backend's access records (Constant.serviceIp):
 * api/unusual (deviceSn, idCard, reason) and api/addDoorRecord (deviceSn, idCard, openTime, cardNo,
 * isValid, type, description), kept in memory as posted.
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccessRecords {

    public static final List<JSONObject> unusual = new CopyOnWriteArrayList<>();
    public static final List<JSONObject> doorRecords = new CopyOnWriteArrayList<>();

    static void register(ReplacementServer server) {
        server.handle("/api/unusual", (exchange, body) -> {
            unusual.add(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            ReplacementServer.ok(exchange, "unusual", null);
        });
        server.handle("/api/addDoorRecord", (exchange, body) -> {
            doorRecords.add(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            ReplacementServer.ok(exchange, "addDoorRecord", null);
        });
    }
}
