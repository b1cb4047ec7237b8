/*
 * Client for the gateway's device endpoints. Each public method builds a small JSON payload,
 * encrypts it with encryptBody (licenseUnitsInfo sends none) and hands it to postSigned.
 * postSigned signs the request headers and starts an OpenApiThread aimed at openApi.
 * reportLocation instead sends plain JSON to registerFacility through FacilityRegisterThread.
 * Every call returns at once and the outcome arrives later through the ExecutorCallback. Shared
 * state is ApiExecutor.activationInfo, which must already hold secretKey, facilityId and
 * facilitySecret before any signed call, plus the static Coordinates read by the location-aware
 * requests.
 */
package app.gtm.api;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.syretro.gtm.ApiExecutor;
import com.syretro.gtm.ExecutorCallback;

import app.gtm.api.sign.Coordinates;
import app.gtm.api.sign.SignatureUtil;
import app.gtm.api.task.FacilityRegisterThread;
import app.gtm.api.task.OpenApiThread;

import java.util.HashMap;
import java.util.Map;

public class GtmApi {

    /**
     * Base address of the gateway that registerFacility and openApi are posted to.
     */
    public static String gateway = "https://gateway.example/api-db/api/v1/";

    /**
     * 注册设备并附带经纬度；请求方式：POST；
     *
     * @param jsonObject
     * @param callback
     */
    public static void reportLocation(JSONObject jsonObject, ExecutorCallback callback) {
        // Writes into the caller's own object, so it comes back changed; both coordinates are 0.0
        // if Coordinates was never assigned.
        jsonObject.put("latitude", Coordinates.latitude);
        jsonObject.put("longitude", Coordinates.longitude);
        // Sent as plain JSON, neither encrypted nor signed; the thread later reads mac and
        // equipmentModel back out of this same string when it stores the registration result.
        FacilityRegisterThread thread = new FacilityRegisterThread(jsonObject.toJSONString(), callback);
        thread.start();
    }

    /**
     * 根据身份证号码获取健康码
     *
     * @param name
     * @param idcard
     * @param personType
     * @param callback
     */
    public static void healthCodeInfo(String name, String idcard, String personType, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("idcard", idcard);
        jsonObject.put("personType", personType);
        // Coordinates are read at call time, so a position set after this call does not reach this
        // request.
        jsonObject.put("latitude", Coordinates.latitude);
        jsonObject.put("longitude", Coordinates.longitude);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "health_code_info", callback);
    }

    /**
     * 根据标识获取健康码
     *
     * @param identification
     * @param personType
     */
    public static void wgHealthCodeInfo(String identification, String personType, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("identification", identification);
        jsonObject.put("personType", personType);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "wg_health_code_info", callback);
    }

    /**
     * 获取核酸记录
     *
     * @param personUuid
     * @param length
     * @param callback
     */
    public static void nucleicTest(String personUuid, int length, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("personUuid", personUuid);
        // length goes into the payload as a JSON number, not as text.
        jsonObject.put("length", length);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "health_code_nucleic", callback);
    }

    /**
     * 获取该用户的疫苗接种信息
     *
     * @param personUuid
     * @param callback
     */
    public static void vaccinationInfo(String personUuid, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("personUuid", personUuid);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "vaccination_uuid", callback);
    }

    /**
     * 上报出入记录
     *
     * @param personUuid
     * @param temperature 用户体温
     * @param pic         图片
     * @param video       视频
     * @param passWay
     * @param inOut
     * @param color
     * @param callback
     */
    public static void personInOut(String personUuid, String temperature, String pic, String video, String passWay, String inOut, String color, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("personUuid", personUuid);
        jsonObject.put("temperature", temperature);
        jsonObject.put("pic", pic);
        jsonObject.put("video", video);
        jsonObject.put("passWay", passWay);
        jsonObject.put("inOut", inOut);
        jsonObject.put("color", color);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "person_in_out", callback);
    }

    /**
     * 获取单位信息
     *
     * @param callback
     */
    public static void licenseUnitsInfo(ExecutorCallback callback) {
        // With no payload, encrypt is null, so SignatureUtil's String.valueOf puts the text
        // encrypt=null into the signed string.
        postSigned(null, "license_units_info", callback);
    }

    /**
     * 人脸特征验证
     *
     * @param identification
     * @param base64File
     * @param callback
     */
    public static void validateFace(String identification, String base64File, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("identification", identification);
        jsonObject.put("base64File", base64File);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "validate_face", callback);
    }

    /**
     * 获取高风险人员
     *
     * @param personUuid
     * @param callback
     */
    public static void highRiskPerson(String personUuid, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("personUuid", personUuid);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "high_risk_person", callback);
    }

    /**
     * 查询高风险行程
     *
     * @param personUuid
     * @param callback
     */
    public static void highRiskTraffic(String personUuid, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("personUuid", personUuid);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "high_risk_traffic", callback);
    }

    /**
     * 加密消息体
     *
     * @param body
     * @return
     */
    public static String encryptBody(String body) {
        // Base64-decodes the stored secretKey into raw AES key bytes, encrypts body with it and
        // returns the ciphertext as Base64 text, which postSigned sends as the encrypt field.
        return SecureUtil.aes(Base64.decode(ApiExecutor.activationInfo.getString("secretKey"))).encryptBase64(body);
    }

    /**
     * 具备签名功能的http post
     *
     * @param encrypt
     * @param method
     * @param callback
     */
    public static void postSigned(String encrypt, String method, ExecutorCallback callback) {
        String mac = null;
        try {
            // The stored value uses dashes; replacing them with colons turns AA-BB-CC-DD-EE-FF
            // into AA:BB:CC:DD:EE:FF, the reverse of the colon-to-dash change
            // FacilityRegisterThread makes before saving it.
            mac = ApiExecutor.activationInfo.getString("mac").replace("-", ":");
        } catch (Exception e) {
            // Reached when the lookup throws, for example when mac is absent and replace runs on
            // null; the device's own MAC address is used instead.
            mac = DeviceUtils.getMacAddress();
        }
        Map<String, Object> map = new HashMap<>();
        // A single timestamp feeds both the signed map and the header; reading the clock twice
        // could make the two values differ.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        map.put("timeStamp", timeStamp);
        map.put("mac", mac);
        map.put("facilityId", ApiExecutor.activationInfo.getString("facilityId"));
        map.put("encrypt", encrypt);
        map.put("method", method);
        // The signature covers the two body fields, encrypt and method, together with the three
        // header values, and is keyed with facilitySecret.
        String sign = SignatureUtil.sign(map, ApiExecutor.activationInfo.getString("facilitySecret"));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("timeStamp", timeStamp);
        headers.put("mac", mac);
        headers.put("facilityId", ApiExecutor.activationInfo.getString("facilityId"));
        // Carries the SignatureUtil result; these header keys are exactly the ones OpenApiThread
        // copies onto the connection.
        headers.put("signture", sign);
        JSONObject params = new JSONObject();
        // Only method and encrypt go in the body, so the plaintext payload is not included in the
        // request.
        params.put("method", method);
        params.put("encrypt", encrypt);
        // The URL does not change with method; the method name reaches the gateway only through
        // the body and the signature.
        OpenApiThread thread = new OpenApiThread(method, headers, params.toJSONString(), callback);
        thread.start();
    }

    /**
     * 解析二维码中的健康码
     *
     * @param co_test_result
     * @param personType
     */
    public static void analyzeHealthCode(String co_test_result, String personType, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        // The scanned content passed in co_test_result is sent under the key ewm.
        jsonObject.put("ewm", co_test_result);
        jsonObject.put("personType", personType);
        jsonObject.put("latitude", Coordinates.latitude);
        jsonObject.put("longitude", Coordinates.longitude);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "analysis_health_code", callback);
    }

    /**
     * 获取行程码
     *
     * @param personUuid
     */
    public static void personPath(String personUuid, ExecutorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("personUuid", personUuid);
        postSigned(encryptBody(JSON.toJSONString(jsonObject)), "person_path", callback);
    }
}
