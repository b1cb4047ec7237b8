/*
 * Replacement server (see ReplacementServer): the main backend (Constant.serviceIp).
 * Seed: "devices": {"<deviceSn>": {"deviceType": "0"|"1", "serial": {deviceSeq, address, province,
 * city, county, street, factoryCode}}}.
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class MainBackend {

    static void register(ReplacementServer server) {
        server.handle("/api/getDeviceSerial", (exchange, body) -> {
            JSONObject device = device(server, body);
            if (device == null) {
                ReplacementServer.fail(exchange, "getDeviceSerial", "设备未登记");
            } else {
                ReplacementServer.ok(exchange, "getDeviceSerial", device.getJSONObject("serial"));
            }
        });
    }

    /** The seeded device that the request's deviceSn names, or null. */
    static JSONObject device(ReplacementServer server, byte[] body) {
        String sn = JSON.parseObject(new String(body, java.nio.charset.StandardCharsets.UTF_8)).getString("deviceSn");
        return server.seedObject("devices").getJSONObject(String.valueOf(sn));
    }
}
