/*
 * Replacement server (see ReplacementServer): the GTM gateway's openApi (GtmApi.gateway + "openApi").
 * A request names its facility (header facilityId, registered through Gateway.registerFacility) and
 * is signed with that facility's secret: header signture = Base64(SHA-256("encrypt=..&facilityId=..
 * &mac=..&method=..&timeStamp=.." + facilitySecret)), values from the body and the headers. Its
 * "encrypt" is Base64(AES/ECB/PKCS5 of the JSON parameters) under the facility's secretKey. A
 * request from an unknown facility (5003), with a wrong signature (400) or a body that does not
 * decrypt (400) is refused. Replies {"code":200,"data":...}, else {"code":N,"msg":...}.
 * Seed: "gtmPeople": [{"idcard", "name", "personUuid", "passcard_color" ("1" green, "2" yellow,
 * "3" red), "ewm" (QR code text), "face" (Base64 photo), "nucleic": [{"nucleateCheckDate"
 * ("yyyy-MM-dd HH:mm:ss"), "nucleateResult" ("1" negative, "2" positive), ...}], "needle_num",
 * "vaccination_time", "riskResult" ("0" none), "riskReason", "path": [...], "traffic": [...]}].
 * An unknown person gets 50001 (no health code) by identity card or QR code, 5004 by personUuid.
 * person_in_out records are kept in inOut.
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OpenApi {

    /** The person_in_out records received, as decrypted. */
    public static final List<JSONObject> inOut = new CopyOnWriteArrayList<>();

    static void register(ReplacementServer server) {
        server.handle("/gtm/openApi", (exchange, body) -> {
            Headers headers = exchange.getRequestHeaders();
            JSONObject request = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            String method = request.getString("method");
            String encrypt = request.getString("encrypt");
            JSONObject facility = Gateway.facilities.get(String.valueOf(headers.getFirst("facilityId")));
            if (facility == null) {
                refuse(exchange, 5003, "设备未注册");
                return;
            }
            Map<String, String> signed = new TreeMap<>();
            signed.put("encrypt", String.valueOf(encrypt));
            signed.put("facilityId", headers.getFirst("facilityId"));
            signed.put("mac", headers.getFirst("mac"));
            signed.put("method", method);
            signed.put("timeStamp", headers.getFirst("timeStamp"));
            StringBuilder text = new StringBuilder();
            signed.forEach((key, value) -> text.append(text.length() == 0 ? "" : "&").append(key).append('=').append(String.valueOf(value).trim()));
            if (!sha256Base64(text + facility.getString("facilitySecret")).equals(headers.getFirst("signture"))) {
                refuse(exchange, 400, "签名错误");
                return;
            }
            JSONObject params;
            try {
                params = encrypt == null ? new JSONObject() : JSON.parseObject(decrypt(encrypt, facility.getString("secretKey")));
            } catch (Exception e) {
                refuse(exchange, 400, "参数解密失败");
                return;
            }
            System.out.println("[gateway] " + method + " signed by " + facility.getString("facilityId") + ": " + params);
            answer(server, exchange, method, params, facility);
        });
    }

    private static void answer(ReplacementServer server, HttpExchange exchange, String method, JSONObject params, JSONObject facility) throws IOException {
        if (method.equals("license_units_info")) {
            reply(exchange, pick(facility, "facilityId", "address", "province", "city", "county", "street", "factoryCode", "siteType"));
            return;
        }
        // The health-code methods find the person by identity card (or QR code), the others by personUuid.
        boolean byCode = method.equals("analysis_health_code");
        boolean byIdCard = List.of("health_code_info", "wg_health_code_info", "validate_face").contains(method);
        JSONObject person = byCode ? person(server, "ewm", params.getString("ewm"))
                : byIdCard ? person(server, "idcard", params.getString(method.equals("health_code_info") ? "idcard" : "identification"))
                : person(server, "personUuid", params.getString("personUuid"));
        if (person == null && (byCode || byIdCard)) {
            refuse(exchange, 50001, "未申领赣通码");
            return;
        } else if (person == null) {
            refuse(exchange, 5004, "人员不存在");
            return;
        }
        switch (method) {
            case "validate_face": {
                JSONObject data = pick(person, "idcard", "name", "personUuid");
                data.put("pass", String.valueOf(person.getString("face")).equals(params.getString("base64File")));
                reply(exchange, data);
                break;
            }
            case "health_code_info":
            case "wg_health_code_info":
            case "analysis_health_code":
                reply(exchange, pick(person, "idcard", "name", "personUuid", "passcard_color"));
                break;
            case "person_in_out":
                inOut.add(params);
                reply(exchange, params);
                break;
            case "health_code_nucleic": {
                JSONArray records = list(person, "nucleic");
                reply(exchange, new JSONArray(records.subList(0, Math.min(params.getIntValue("length"), records.size()))));
                break;
            }
            case "vaccination_uuid":
                reply(exchange, pick(person, "needle_num", "vaccination_time"));
                break;
            case "high_risk_person":
                reply(exchange, pick(person, "riskResult", "riskReason"));
                break;
            case "person_path":
                reply(exchange, list(person, "path"));
                break;
            case "high_risk_traffic":
                reply(exchange, list(person, "traffic"));
                break;
            default:
                refuse(exchange, 400, "未知方法" + method);
        }
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject picked = new JSONObject();
        for (String key : keys) {
            picked.put(key, from.get(key));
        }
        return picked;
    }

    /** The seeded person whose field equals value, or null. */
    private static JSONObject person(ReplacementServer server, String field, String value) {
        JSONArray people = server.seed().getJSONArray("gtmPeople");
        for (int i = 0; people != null && value != null && i < people.size(); i++) {
            if (value.equals(people.getJSONObject(i).getString(field))) {
                return people.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray list(JSONObject person, String key) {
        JSONArray list = person.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    private static String decrypt(String encrypt, String secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(secretKey), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypt)), StandardCharsets.UTF_8);
    }

    private static String sha256Base64(String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, Object data) throws IOException {
        JSONObject reply = new JSONObject();
        reply.put("code", 200);
        reply.put("data", data);
        ReplacementServer.send(exchange, 200, "application/json", reply.toJSONString());
    }

    private static void refuse(HttpExchange exchange, int code, String msg) throws IOException {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("msg", msg);
        ReplacementServer.send(exchange, 200, "application/json", reply.toJSONString());
    }
}
