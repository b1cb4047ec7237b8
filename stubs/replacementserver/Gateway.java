/*
 * Replacement server (see ReplacementServer): the GTM gateway (GtmApi.gateway = URL + "gtm/").
 * registerFacility creates a facility with its own AES key, id and secret, and keeps it.
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Gateway {

    /** Registered facilities by facilityId: the register request plus secretKey and facilitySecret. */
    static final Map<String, JSONObject> facilities = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    static void register(ReplacementServer server) {
        server.handle("/gtm/registerFacility", (exchange, body) -> {
            JSONObject request = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            byte[] key = new byte[16];
            random.nextBytes(key);
            JSONObject facility = new JSONObject();
            facility.put("facilityId", UUID.randomUUID().toString().replace("-", ""));
            facility.put("facilitySecret", UUID.randomUUID().toString().replace("-", ""));
            facility.put("secretKey", Base64.getEncoder().encodeToString(key));
            JSONObject stored = new JSONObject(request);
            stored.putAll(facility);
            facilities.put(facility.getString("facilityId"), stored);
            JSONObject reply = new JSONObject();
            reply.put("code", 200);
            reply.put("msg", "注册成功");
            reply.put("data", facility);
            ReplacementServer.send(exchange, 200, "application/json", reply.toJSONString());
        });
    }
}
