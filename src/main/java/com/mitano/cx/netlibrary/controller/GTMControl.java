/*
 * Runs a health-code check for one person. A card or code is looked up in Hawk storage to get an
 * ID number, then a chain of asynchronous ApiExecutor queries fills one shared GTMInfo and finally
 * shows it in GTMFragment. The chain goes health code, nucleic test, vaccination, risk and travel
 * path, and each callback starts the next, so the order is fixed and only getPersonPath shows the
 * result. Along the way, pass records and anomalies are posted to the server through
 * NetdataViewModel, and the door opens only for colour "1". All state is static, and
 * Constant.canNext and Constant.userKey gate new requests while a chain runs.
 */
package com.mitano.cx.netlibrary.controller;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mitano.cx.netlibrary.R;
import com.mitano.cx.netlibrary.model.NetdataViewModel;
import com.mitano.cx.netlibrary.obj.ClientMsgObj;
import com.mitano.cx.netlibrary.obj.DeviceSerial;
import com.mitano.cx.netlibrary.obj.GTMInfo;
import com.mitano.cx.netlibrary.obj.GTMRegister;
import com.mitano.cx.netlibrary.obj.Nucleic;
import com.mitano.cx.netlibrary.ui.GTMFragment;
import com.mitano.cx.netlibrary.util.Constant;
import com.mitano.cx.netlibrary.util.DeviceUtil;
import com.mitano.cx.netlibrary.util.MyLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syretro.gtm.ApiExecutor;
import com.syretro.gtm.ExecutorCallback;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康码管控系统调用封装类
 */
public class GTMControl {
    /**
     * Replaced by a new object on each health-code response; the later steps of the chain read and
     * extend whichever object this field holds when they run.
     */
    private static GTMInfo info;//最终结果
    private static AppCompatActivity mActivity;
    private static NetdataViewModel netdataViewModel;
    /**
     * mCardNo is set only for type "1" requests and cleared once the path step shows the fragment;
     * mType is copied into pass records.
     */
    private static String mCardNo,//读卡器卡号
            mType;//1为刷卡
    private String inOut;
    private String passWay;
    private String personType;
    private String siteType;

    /**
     * Instances are never created; the behaviour lives in static members.
     */
    private GTMControl() {}


    /**
     * 初始化GTM
     */
    public static void init(Application application) {
        ApiExecutor.init(application);
    }

    /**
     * 设备注册并激活
     */
    public static void register(AppCompatActivity activity, DeviceSerial deviceSerial) {
        mActivity = activity;
        Gson gson = new Gson();
        GTMRegister register = new GTMRegister();
        register.setAddress(deviceSerial.getAddress());
        register.setProvince(deviceSerial.getProvince());
        register.setCity(deviceSerial.getCity());
        register.setCounty(deviceSerial.getCounty());
        register.setStreet(deviceSerial.getStreet());
        register.setFactoryCode(deviceSerial.getFactoryCode());
        register.setIp(DeviceUtil.getHostIP());
        register.setMac(DeviceUtil.getWifiMac(activity));
        // The device type is fixed; the site type is "estate" only when Constant.deviceType is
        // "0".
        register.setDeviceType("1002");
        if ("0".equals(Constant.deviceType)) {
            register.setSiteType("estate");
        } else {
            register.setSiteType("other");
        }
        register.setEquipmentModel(Constant.getDeviceId());
        String data = gson.toJson(register);
        MyLog.print("register=" + data);
        // Activation runs inside the callback whatever code registration returned, and both
        // results are only logged.
        ApiExecutor.fun_register(data, new ExecutorCallback() {
            @Override
            public void onResult(int i, Object o) {
                int fun_activate = ApiExecutor.fun_activate();  //注册后立即激活
                MyLog.print("code=" + i + ",register=" + String.valueOf(o) + ",fun_activate=" + fun_activate);

            }
        });
    }

    private static void uploadUnusual(String idCard, String description) {
        // The view model is created once, scoped to the activity held at first use, and then
        // reused; mActivity must already be set by register or showGTM.
        if (netdataViewModel == null) {
            netdataViewModel = new ViewModelProvider(mActivity).get(NetdataViewModel.class);
        }
        ClientMsgObj obj = new ClientMsgObj();
        obj.setDeviceSn(Constant.getDeviceId());
        obj.setIdCard(idCard);
        obj.setReason(description);
        String data = new Gson().toJson(obj);
        MyLog.print("data=" + data + ",url=" + Constant.serviceIp + "api/unusual");
        // serviceIp is joined to the path with no separator, so it must end with a slash for the
        // URL to form.
        netdataViewModel.getNetData(data, Constant.serviceIp + "api/unusual");
    }

    private static void uploadPassRecord(String idCard, String openTime, String cardNo, String isValid, String type, String description) {
        if (netdataViewModel == null) {
            netdataViewModel = new ViewModelProvider(mActivity).get(NetdataViewModel.class);
        }
        ClientMsgObj obj = new ClientMsgObj();
        obj.setDeviceSn(Constant.getDeviceId());
        obj.setIdCard(idCard);
        obj.setOpenTime(openTime);
        obj.setCardNo(cardNo);
        obj.setIsValid(isValid);
        obj.setType(type);
        obj.setDescription(description);
        String data = new Gson().toJson(obj);
        MyLog.print("data=" + data + ",url=" + Constant.serviceIp + "api/addDoorRecord");
        netdataViewModel.getNetData(data, Constant.serviceIp + "api/addDoorRecord");
    }

    /**
     * 展示码信息
     *
     * @param activity
     * @param code        二维码号或刷卡的卡号
     * @param temperature 体温
     * @param type        1为刷卡
     */
    public static void showGTM(AppCompatActivity activity, String code, String temperature, String type) {
        // Trimming comes before the duplicate check, so surrounding whitespace does not make a new
        // user.
        code=code.trim();
        //与上一次处理的用户相同时不再处理
        if (code.equals(Constant.userKey)) {
            return;
        }
        // While a chain is running, canNext is false and the request is dropped without notice.
        if (Constant.canNext) {
            mActivity = activity;
            if ("1".equals(type)) {
                mCardNo = code;
            }
            // A missing key returns "", which splits into one empty field; idCard is then empty
            // and nothing starts. A stored value "A,B" gives idCard A and replaces code with B.
            String idcardAll = Hawk.get(code, "");
            String[] strings = idcardAll.split(",");//Hawk中存储的格式为“身份证号,名字”
            String idCard = strings[0];
            if (strings.length > 1) {
                code = strings[1];
            }
            MyLog.print("get userKey=" + code + ",idCard=" + idCard + ",temperature=" + temperature);
            if (!"".equals(idCard)) {
                // The flag is cleared before the asynchronous query starts, so repeated scans
                // cannot start a second chain.
                Constant.canNext = false;
                Constant.userKey = code;
                mType = type;
                getHealthCodeInfo(code, idCard, "all", temperature);
            }
        }
    }

    /**
     * 体温上报
     */
    private static void upLoadTemperature(String personUuid, String temperature, String result, String passCardColor) {
        // The empty strings and the "1" are passed as given; the callback only logs the result.
        ApiExecutor.fun_person_in_out(personUuid, temperature, "", "", "1", result, passCardColor, new ExecutorCallback() {
            @Override
            public void onResult(int i, Object o) {
                MyLog.print("code=" + i + ",upLoadTemperature=" + o.toString());
            }
        });
    }

    /**
     * 获取用户码信息
     */
    private static void getHealthCodeInfo(String idcardUUID, String idCard, String type, String temperature) {
        ApiExecutor.fun_health_code_info(idcardUUID, idCard, type, new ExecutorCallback() {
            @Override
            public void onResult(int i, Object o) {
                MyLog.print("code=" + i + ",getHealthCodeInfo=" + o.toString());
                // On -1 the busy flag is reset and no fragment is shown.
                if (i == -1) {
                    Constant.resetGTM();
                    return;
                }
                try {
                    info = new GTMInfo();
                    info.setName(idcardUUID);
                    info.setIdCard(idCard);
                    info.setAddress(Hawk.get("address", "示例小区"));  //未配置地址时使用默认值
                    info.setTemperature(temperature);
                    // On a non-success code, switchResult has already called resetGTM and may have
                    // shown a dialog; info gets placeholder "0" values and the chain stops here,
                    // so no fragment appears.
                    if (switchResult(i, o)) {
                        JSONObject object = new JSONObject(o.toString());
                        String passCardColor = object.getString("passcard_color");
                        String personUuid = object.getString("personUuid");
                        String idcard = object.getString("idcard");
                        upLoadTemperature(personUuid, temperature, "", passCardColor);

                        String access_temperature_limit = Hawk.get("access_temperature_limit", "");
                        // The check runs only when a limit is stored and the test is strictly
                        // greater: temperature "37.6" against limit "37.3" posts an anomaly, while
                        // "37.3" does not.
                        if (!"".equals(access_temperature_limit) && Double.parseDouble(temperature) > Double.parseDouble(access_temperature_limit)) {
                            uploadUnusual(idCard, "体温为" + temperature + "，超过正常体温，请核实！");
                        }
                        info.setPassCardColor(passCardColor);
                        info.setPersonUuid(personUuid);
                        // The ID from the response replaces the looked-up one in info, while the
                        // uploads keep using the local idCard.
                        info.setIdCard(idcard);
                        // The rest of the chain starts for every colour, so the fragment is shown
                        // whether or not the door opens.
                        getNucleic(personUuid, idCard);
                        // Colour "1" is the only value that records a valid pass and opens the
                        // door. "2" and "3" post an invalid record and an anomaly. Any other value
                        // posts neither, yet startAuto is still called with the warning text.
                        if ("1".equals(passCardColor)) {
                            // The open time is epoch milliseconds as text; mCardNo is empty unless
                            // this request came from a card swipe.
                            uploadPassRecord(idCard, System.currentTimeMillis() + "", mCardNo, "1", mType, "正常通行");
                            //控制通行口
                            WisdomController.getInstance(mActivity).openDoor(idcardUUID);
                        } else {
                            if ("2".equals(passCardColor)) {
                                uploadPassRecord(idCard, System.currentTimeMillis() + "", mCardNo, "0", mType, "健康码异常，请核实是否为黄码人员");
                                uploadUnusual(idCard, "健康码异常，请核实是否为黄码人员");
                            } else if ("3".equals(passCardColor)) {
                                uploadPassRecord(idCard, System.currentTimeMillis() + "", mCardNo, "0", mType, "健康码异常，请核实是否为红码人员");
                                uploadUnusual(idCard, "健康码异常，请核实是否为红码人员");
                            }
                            WisdomController.startAuto("健康码异常，请核实！健康码异常，请核实！健康码异常，请核实！");
                        }
                    } else {
                        info.setPassCardColor("0");
                        info.setPersonUuid("0");
                    }
                } catch (JSONException e) {
                    Constant.resetGTM();
                    e.printStackTrace();
                }
            }
        });
    }

    private static boolean switchResult(int i, Object o) {
        // 10000 and 200 are the only success codes. Every other code calls Constant.resetGTM and
        // returns false, and only the listed codes show a dialog first. Because each chain step
        // calls this, a failing nucleic, vaccination or risk step also resets state, even though
        // the chain then continues with defaults.
        switch (i) {
            case 10000:
            case 200: {
                MyLog.print("赣通码操作成功");
                return true;
            }
            case 10002:
            case 10003:
            {
                showDialog("赣通码设备激活失败，请联系相关人员");
                Constant.resetGTM();
                return false;
            }
            case 10001:
            case 5004:
            {
                showDialog("赣通码出错啦！" + o.toString());
                Constant.resetGTM();
                return false;
            }
            case 400:
            case 5003:
            {
                showDialog("赣通码设备激活失败，请联系相关人员");
                Constant.resetGTM();
                return false;
            }
            case 500:
            case 5001:
            {
                showDialog("赣通码异常");
                Constant.resetGTM();
                return false;
            }
            case 50001:
            {
                showDialog("请申领江西赣通码");
                Constant.resetGTM();
                return false;
            }
            default:
                Constant.resetGTM();
                return false;
        }
    }

    private static void showDialog(String tip) {
        // The try covers only posting the runnable, for example with a null mActivity; exceptions
        // thrown inside run happen later on the UI thread and are not caught here.
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.gtmTipDialog);
                    View v = LayoutInflater.from(mActivity).inflate(R.layout.tip_dialog, null, false);
                    TextView tv = v.findViewById(R.id.gtmTipMsg);
                    tv.setText(tip);
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                    builder.setView(v);
                    AlertDialog dialog = builder.show();
                    // The dialog closes itself after 5000 ms; the one-second ticks do nothing.
                    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            dialog.dismiss();
                        }
                    };
                    countDownTimer.start();
                }
            });
        } catch (Throwable e) {
            MyLog.print("赣通码异常");
            e.printStackTrace();
        }
    }

    /**
     * 获取核酸检测信息
     */
    private static void getNucleic(String personUuid, String idCard) {
        ApiExecutor.fun_health_code_nucleic(personUuid, new ExecutorCallback() {


            @Override
            public void onResult(int i, Object o) {
                MyLog.print("code=" + i + ",getNucleic=" + o.toString());
                // The "0" values stand for no result and are kept when the query fails or returns
                // an empty list.
                String nucleateCheckDate = "0";
                String nucleateResult = "0";
                if (switchResult(i, o)) {
                    Gson gson = new Gson();
                    // The response body is expected to be a JSON array of Nucleic objects.
                    List<Nucleic> list = gson.fromJson(o.toString(), new TypeToken<List<Nucleic>>() {
                    }.getType());
                    //只取第一条核酸检测结果
                    if (!list.isEmpty()) {
                        nucleateCheckDate = list.get(0).getNucleateCheckDate();
                        nucleateResult = list.get(0).getNucleateResult();
                    }
                    String access_time_limit = Hawk.get("access_time_limit", "");
                    if (!"".equals(access_time_limit)) {
                        try {
                            // The check date must match "yyyy-MM-dd HH:mm:ss". If it does not
                            // parse (or there is no test), the age check is skipped and the chain
                            // continues.
                            Date checkDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(nucleateCheckDate);
                            long hour_diff = hoursSince(Objects.requireNonNull(checkDate).getTime());
                            // The limit is in whole hours: a test 49 hours old against a limit of
                            // 48 posts an anomaly, and one 48 hours old does not.
                            long limit = Integer.parseInt(access_time_limit);
                            if (hour_diff > limit) {
                                uploadUnusual(idCard, "核酸检测超过" + limit + "小时，请核实！");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // These values are stored and the chain moves on whether or not the query
                // succeeded.
                info.setNucleateCheckDate(nucleateCheckDate);
                info.setNucleateResult(nucleateResult);
                getVaccination(personUuid);
            }
        });
    }

    /**
     * Integer division truncates toward zero: a gap of 5,400,000 ms gives 1 hour, and a check time
     * in the future gives zero or a negative count.
     */
    private static long hoursSince(long buildT) {
        long now_t = System.currentTimeMillis();
        long diff = now_t - buildT;
        return diff / 1000 / 60 / 60;
    }

    /**
     * 获取疫苗注射信息
     */
    private static void getVaccination(String personUuid) {
        ApiExecutor.fun_vaccination_uuid(personUuid, new ExecutorCallback() {
            @Override
            public void onResult(int i, Object o) {
                try {
                    MyLog.print("code=" + i + ",getVaccination=" + o.toString());
                    String needleNum = "0";
                    String vaccinationTime = "0";
                    if (switchResult(i, o)) {
                        JSONObject object = new JSONObject(o.toString());
                        needleNum = object.getString("needle_num");
                        vaccinationTime = object.getString("vaccination_time");
                    }
                    // As in the nucleic step, defaults are stored and the chain continues after a
                    // failed query; only a JSON parsing error stops it, after resetGTM.
                    info.setNeedleNum(needleNum);
                    info.setVaccinationTime(vaccinationTime);
                    getRisk(personUuid);
                } catch (JSONException e) {
                    Constant.resetGTM();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取高风险人员信息
     */
    private static void getRisk(String personUuid) {
        ApiExecutor.fun_high_risk_person(personUuid, new ExecutorCallback() {
            @Override
            public void onResult(int i, Object o) {
                try {
                    MyLog.print("code=" + i + ",getRisk=" + o.toString());

                    // A failed query keeps this default reason text and result "2", and the chain
                    // still goes on to the path step.
                    String riskReason = "查询异常";
                    String riskResult = "2";
                    if (switchResult(i, o)) {
                        JSONObject object = new JSONObject(o.toString());
                        riskReason = object.getString("riskReason");
                        riskResult = object.getString("riskResult");
                    }
                    info.setRiskReason(riskReason);
                    info.setRiskResult(riskResult);
                    getPersonPath(personUuid);
                } catch (JSONException e) {
                    Constant.resetGTM();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取行程码信息
     */
    private static void getPersonPath(String personUuid) {
        ApiExecutor.fun_person_path(personUuid, new ExecutorCallback() {
            @Override
            public void onResult(int i, Object o) {
                MyLog.print("code=" + i + ",getPersonPath=" + o.toString());
                // The raw response text is stored as the path whatever the code, and this step
                // always shows the fragment, so reaching it means no earlier step hit a JSON
                // error.
                info.setPersonPath(o.toString());
                GTMFragment dialog = new GTMFragment(mActivity, info);
                dialog.show(mActivity.getSupportFragmentManager(), "GTMFragment");
                // Clearing the card number keeps a later non-card request from reusing this
                // swipe's number in its pass record.
                mCardNo = "";
            }
        });
    }
}
