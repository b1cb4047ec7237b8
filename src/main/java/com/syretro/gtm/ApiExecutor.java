/*
 * Static facade over GtmApi that gates each request on a loaded activation key. init stores the
 * Application and sets the initialized flag, fun_activate reads the key file into activationInfo,
 * and the query methods call verifyDevice before forwarding to GtmApi. Codes are 10000 when the
 * request was forwarded, 10001 for a missing key file or unloaded key, 10002 for a device mismatch
 * and 10003 for a key without facilityId. fun_register checks only the initialized flag, not the
 * key. The static context is also read by Utils.getWifiMac, so init has to run before any device
 * check that reaches it.
 */
package com.syretro.gtm;

import android.app.Application;
import android.text.TextUtils;

import cn.hutool.core.codec.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.syretro.gtm.util.Utils;

import app.gtm.api.GtmApi;
import app.gtm.api.StoragePaths;

public final class ApiExecutor {

    /**
     * Set only by init; fun_register refuses to forward until it is true.
     */
    public static boolean initialized = false;
    /**
     * Held statically so Utils.getWifiMac can reach the Wi-Fi system service.
     */
    public static Application context;

    public static void init(Application ctx) {
        context = ctx;
        initialized = true;
    }

    /**
     * 设备激活
     *
     * @return 返回码
     */
    public static int fun_activate() {
        String filePath = StoragePaths.storageDir + "secret.key";
        if (FileUtils.isFileExists(filePath)) {
            // The file holds Base64 text whose decoded form may still carry percent-escapes for
            // the JSON punctuation, so only those six escapes are turned back, e.g.
            // %7B%22sn%22%3A%221%22%7D becomes {"sn":"1"}.
            JSONObject jsonObject = JSONObject.parseObject(
                    Base64.decodeStr(
                            FileIOUtils.readFile2String(filePath),
                            "UTF-8")
                            .replace("%7B", "{")
                            .replace("%22", "\"")
                            .replace("%2C", ",")
                            .replace("%3D", "=")
                            .replace("%3A", ":")
                            .replace("%7D", "}")
            );
            // Stored even when parsing gave null, so a later verifyDevice reports the key as not
            // loaded.
            activationInfo = jsonObject;
            if (activationInfo == null)
                return 10003;
            else if (activationInfo != null && TextUtils.isEmpty(activationInfo.getString("facilityId")))
                return 10003;
            else return 10000;
        } else {
            // activationInfo is left as it was when the key file is absent.
            return 10001;
        }
    }

    /**
     * 设备注册
     *
     * @param callback 回调 {@link ExecutorCallback}
     */
    public static void fun_register(String requestBody, ExecutorCallback callback) {
        if (!initialized) {
            // Reports -1 through the callback, while the method itself returns nothing.
            if (callback != null) callback.onResult(-1, "init函数未执行");
            return;
        }
        GtmApi.reportLocation(JSON.parseObject(requestBody), callback);
    }

    /**
     * 申报健康码
     */
    public static int fun_health_code_info(String realName, String idCard, String address, ExecutorCallback callback) {
        // On failure verifyDevice has already notified the callback, so only the code is passed
        // back; the same pattern repeats in every query method below.
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.healthCodeInfo(realName, idCard, address, callback);
        return 10000;
    }

    public static int fun_wg_health_code_info(String realName, String idCard, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.wgHealthCodeInfo(realName, idCard, callback);
        return 10000;
    }

    /**
     * 健康码解析
     */
    public static int fun_analysis_health_code(String opttype, String datasTypeIds, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.analyzeHealthCode(opttype, datasTypeIds, callback);
        return 10000;
    }

    /**
     * 检测用户的健康码
     *
     * @return 返回码
     */
    public static int fun_health_code_nucleic(String datasTypeTxt, ExecutorCallback callback) {
        // Uses a default of 10 days.
        return fun_health_code_nucleic(datasTypeTxt, 10, callback);
    }

    public static int fun_health_code_nucleic(
            String datasTypeTxt, int days, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.nucleicTest(datasTypeTxt, days, callback);
        return 10000;
    }

    /**
     * 疫苗机打疫苗身份证查人员信息
     *
     * @param cardID   身份证号
     */
    public static int fun_vaccination_uuid(String cardID, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.vaccinationInfo(cardID, callback);
        return 10000;
    }

    /**
     * 人脸对比
     */
    public static int fun_validate_face(String imgBase64, String groupIds, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        // GtmApi takes the group ids first, so the arguments are reordered here.
        GtmApi.validateFace(groupIds, imgBase64, callback);
        return 10000;
    }

    /**
     * 人员出入
     */
    public static int fun_person_in_out(String cardID, String sex, String nation, String address, String imgPhoto, String name, String type, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.personInOut(cardID, sex, nation, address, imgPhoto, name, type, callback);
        return 10000;
    }

    /**
     * fun_license_units_info
     */
    public static int fun_license_units_info(ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.licenseUnitsInfo(callback);
        return 10000;
    }

    /**
     * fun_high_risk_person
     * 高风险人员查询
     */
    public static int fun_high_risk_person(String param, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.highRiskPerson(param, callback);
        return 10000;
    }

    /**
     * fun_high_risk_traffic
     * 高风险交通查询
     */
    public static int fun_high_risk_traffic(String param, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.highRiskTraffic(param, callback);
        return 10000;
    }

    /**
     * fun_person_path
     * 查询人员轨迹
     */
    public static int fun_person_path(String param, ExecutorCallback callback) {
        int flag = verifyDevice(callback);
        if (flag != 10000) return flag;
        GtmApi.personPath(param, callback);
        return 10000;
    }

    public static int fun_local_activation() {
        return 0;
    }

    // Checks that the loaded key matches this device's MAC or serial number
    public static int verifyDevice(ExecutorCallback callback) {
        // Null only after fun_activate parsed a blank key.
        if (activationInfo == null) {
            if (callback != null)
                callback.onResult(10001, "操作失败！未执行fun_activate函数加载密钥");
            return 10001;
        }
        String mac = "", sn = "";
        try {
            // A missing "mac" entry makes replace throw, and the catch leaves mac empty; hyphen
            // separators become colons to match the format the Utils MAC readers return.
            mac = activationInfo.getString("mac").replace("-", ":");
            sn = activationInfo.getString("sn");
        } catch (Exception ignored) {
        }
        // A key without a MAC passes with no device comparison and no callback.
        if (TextUtils.isEmpty(mac))
            return 10000;

        LogUtils.e("本地MAC校验",
                "注册MAC:" + mac,
                "当前IP推算MAC:" + Utils.getGatewayMac(),
                "获取以太网MAC口:" + Utils.getMacAddress(),
                "获取WIFI-MAC口:" + Utils.getWifiMac(),
                "注册SN序列号：" + sn,
                "检测当前设备SN序列号：" + Utils.getSerialNumber()
        );
        // The device passes if any of the three MAC sources or the serial number matches, ignoring
        // case, since getGatewayMac returns upper-case hex.
        if (!Utils.getMacAddress().equalsIgnoreCase(mac)
                && !Utils.getGatewayMac().equalsIgnoreCase(mac)
                && !Utils.getWifiMac().equalsIgnoreCase(mac)
                && !Utils.getSerialNumber().equalsIgnoreCase(sn)) {
            if (callback != null) callback.onResult(10001, "设备与密匙不匹配");
            return 10002;
        } else return 10000;
    }

    /**
     * Starts as an empty object rather than null, so before fun_activate verifyDevice finds no
     * "mac" and returns 10000.
     */
    public static JSONObject activationInfo = new JSONObject();
}
