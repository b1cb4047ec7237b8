/*
 * Keeps one JSON config file and the SingleBaseConfig settings in step. isConfigExit picks the
 * path and seeds the file with the current settings when it is absent. modityJson writes those
 * settings out and reloads them. initConfig reads the file, passes it through identify, and only
 * then copies each value into SingleBaseConfig. The static folder and filePath are shared state
 * that ModuleConfigUtils swaps under a lock on this class, so load and save must run only after a
 * path is set. The reflection and string-check helpers at the end stand apart from this flow.
 */
package com.baidu.idl.main.facesdk.registerlibrary.user.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.baidu.idl.main.facesdk.meetinglibrary.utils.FileUtils;
import com.baidu.idl.main.facesdk.registerlibrary.user.model.SingleBaseConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Loads, checks and saves the face SDK settings as a JSON file at filePath, and mirrors them into
 * SingleBaseConfig. Key names read in initConfig and identify must stay spelled exactly as
 * modityJson writes them, including "isNirOrDepth", "RGBRevert" and "rbgCameraId", or the next
 * load fails.
 */
public class RegisterConfigUtils {

    /**
     * Written by isConfigExit; the load and save methods here never read it, they use filePath
     * alone.
     */
    public static String folder = null;
    /**
     * Set this before initConfig or modityJson runs. Both use it as the only config location.
     */
    public static String filePath = null;

    /**
     * Sets folder and filePath to the register module's config file, writing the defaults there
     * when it does not exist yet. False when the file could not be made.
     */
    public static boolean isConfigExit(Context context) {
        // The register module's own file name; ModuleConfigUtils reaches the two-argument form
        // with its own name instead.
        return isConfigExit(context, "registerConfig.txt");
    }

    /**
     * The same for the config file of the given name (see ModuleConfigUtils).
     */
    public static boolean isConfigExit(Context context, String fileName) {
        // The storage state is passed to FileUtils.configFolder, which chooses the directory.
        folder = FileUtils.configFolder(context, isSDCardEnable());
        // Plain concatenation: no separator is inserted between folder and fileName.
        filePath = folder + fileName;
        // && binds tighter than ||, so an existing file is kept untouched; otherwise modityJson
        // writes the current SingleBaseConfig values as defaults, and the file's existence is
        // checked again rather than relying on modityJson's result alone.
        return FileUtils.isFileExists(filePath) || modityJson() && FileUtils.isFileExists(filePath);
    }

    /**
     * 检测SD卡状态
     */
    public static boolean isSDCardEnable() {
        // Only a read-write mount counts. A card mounted read-only reports a different state, so
        // this returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 初始化配置数据
     * 从filePath读取json配置,校验通过后写入SingleBaseConfig。
     */
    public static Boolean initConfig() {

        String string = FileUtils.txt2String(filePath);
        // Empty content is treated as a missing file. An empty file therefore also yields false
        // and leaves SingleBaseConfig untouched.
        if (string.equals("")) {
            Log.e("facesdk", "文件不存在");
            return false;
        } else {
            try {
                // Text that is not valid JSON throws here and ends in the catch below, returning
                // false.
                JSONObject obj = new JSONObject(string);

                // 识别检测
                if (!identify(obj)) {
                    // Validation runs before any setter, so a file that identify rejects leaves
                    // every setting as it was.
                    return false;
                } else {
                    // 活体配置项
                    SingleBaseConfig.getBaseConfig().setDisplay(obj.getBoolean("display"));
                    SingleBaseConfig.getBaseConfig().setNirOrDepth(obj.getBoolean("isNirOrDepth"));
                    SingleBaseConfig.getBaseConfig().setDebug(obj.getBoolean("debug"));
                    SingleBaseConfig.getBaseConfig().setVideoDirection(obj.getInt("videoDirection"));
                    SingleBaseConfig.getBaseConfig().setDetectFrame(obj.getString("detectFrame"));
                    SingleBaseConfig.getBaseConfig().setDetectDirection(obj.getInt("detectDirection"));
                    SingleBaseConfig.getBaseConfig().setTrackType(obj.getString("trackType"));
                    SingleBaseConfig.getBaseConfig().setMinimumFace(obj.getInt("minimumFace"));

                    // 质量模块
                    SingleBaseConfig.getBaseConfig().setBlur(Float.valueOf(obj.get("blur") + ""));
                    // obj.get(..) + "" turns either a stored number or a quoted string into text
                    // for Float.valueOf. These keys therefore load however modityJson wrote them:
                    // blur as the string "0.5" or illum as the number 0.5 both give 0.5f.
                    SingleBaseConfig.getBaseConfig().setIllumination(Float.valueOf(obj.get("illum") + ""));
                    SingleBaseConfig.getBaseConfig().setGesture(Float.valueOf(obj.get("gesture") + ""));
                    SingleBaseConfig.getBaseConfig().setPitch(Float.valueOf(obj.get("pitch") + ""));
                    SingleBaseConfig.getBaseConfig().setRoll(Float.valueOf(obj.get("roll") + ""));
                    SingleBaseConfig.getBaseConfig().setYaw(Float.valueOf(obj.get("yaw") + ""));
                    SingleBaseConfig.getBaseConfig().setOcclusion(Float.valueOf(obj.get("occlusion") + ""));
                    SingleBaseConfig.getBaseConfig().setLeftEye(Float.valueOf(obj.get("leftEye") + ""));
                    SingleBaseConfig.getBaseConfig().setRightEye(Float.valueOf(obj.get("rightEye") + ""));
                    SingleBaseConfig.getBaseConfig().setNose(Float.valueOf(obj.get("nose") + ""));
                    SingleBaseConfig.getBaseConfig().setMouth(Float.valueOf(obj.get("mouth") + ""));
                    SingleBaseConfig.getBaseConfig().setLeftCheek(Float.valueOf(obj.get("leftCheek") + ""));
                    SingleBaseConfig.getBaseConfig().setRightCheek(Float.valueOf(obj.get("rightCheek") + ""));
                    SingleBaseConfig.getBaseConfig().setChinContour(Float.valueOf(obj.get("chinContour") + ""));
                    SingleBaseConfig.getBaseConfig().setCompleteness(Float.valueOf(obj.get("completeness") + ""));

                    // 活体score
                    SingleBaseConfig.getBaseConfig().
                            setLiveThreshold(Float.valueOf(obj.getString("liveScoreThreshold")));
                    // On Android's org.json, getString also returns a stored number as its text,
                    // so these thresholds load whether saved as 0.8 or "0.8".
                    SingleBaseConfig.getBaseConfig().
                            setIdThreshold(Float.valueOf(obj.getString("idScoreThreshold")));
                    SingleBaseConfig.getBaseConfig().
                            setRgbAndNirThreshold(Float.valueOf(obj.getString("rgbAndNirScoreThreshold")));
                    // identify has already limited this value to 0..100.
                    SingleBaseConfig.getBaseConfig().setCameraLightThreshold(obj.getInt("cameraLightThreshold"));

                    // identify limited activeModel to 1..3 and type to 0..4; timeLapse only had to
                    // parse as an integer.
                    SingleBaseConfig.getBaseConfig().setActiveModel(obj.getInt("activeModel"));
                    SingleBaseConfig.getBaseConfig().setTimeLapse(obj.getInt("timeLapse"));
                    SingleBaseConfig.getBaseConfig().setType(obj.getInt("type"));
                    // identify never checks this key or framesThreshold, attribute, RGBRevert,
                    // usingBestImage, faceThreshold, darkEnhance, bestImage, log, or the
                    // direction, mirror and camera-id keys below. If one of them is absent or has
                    // the wrong type, a getter throws partway through and false is returned. The
                    // setters that already ran stay applied, so SingleBaseConfig is left partly
                    // updated.
                    SingleBaseConfig.getBaseConfig().setQualityControl(obj.getBoolean("qualityControl"));
                    SingleBaseConfig.getBaseConfig().setLivingControl(obj.getBoolean("livingControl"));
                    SingleBaseConfig.getBaseConfig().setRgbLiveScore(Float.valueOf(obj.get("rgbLiveScore") + ""));
                    SingleBaseConfig.getBaseConfig().setNirLiveScore(Float.valueOf(obj.get("nirLiveScore") + ""));
                    SingleBaseConfig.getBaseConfig().setDepthLiveScore(Float.valueOf(obj.get("depthLiveScore") + ""));
                    SingleBaseConfig.getBaseConfig().setFramesThreshold(obj.getInt("framesThreshold"));

                    // 配置项生效

                    SingleBaseConfig.getBaseConfig().setCameraType(obj.getInt("cameraType"));
                    SingleBaseConfig.getBaseConfig().setMirrorRGB(obj.getInt("mirrorRGB"));
                    SingleBaseConfig.getBaseConfig().setMirrorNIR(obj.getInt("mirrorNIR"));

                    // A key spelled any other way throws here even though identify passed.
                    SingleBaseConfig.getBaseConfig().setRgbRevert(obj.getBoolean("RGBRevert"));
                    SingleBaseConfig.getBaseConfig().setAttribute(obj.getBoolean("attribute"));
                    // identify only called getInt on the four sizes, so zero or negative sizes
                    // load unchanged.
                    SingleBaseConfig.getBaseConfig().setRgbAndNirWidth(obj.getInt("rgbAndNirWidth"));
                    SingleBaseConfig.getBaseConfig().setRgbAndNirHeight(obj.getInt("rgbAndNirHeight"));
                    SingleBaseConfig.getBaseConfig().setDepthWidth(obj.getInt("depthWidth"));
                    SingleBaseConfig.getBaseConfig().setDepthHeight(obj.getInt("depthHeight"));

                    SingleBaseConfig.getBaseConfig().setUsingBestImage(obj.getBoolean("usingBestImage"));
                    SingleBaseConfig.getBaseConfig().setBestImageScore(obj.getInt("bestImageScore"));

                    // Not range-checked by identify; any number, negative included, is accepted.
                    SingleBaseConfig.getBaseConfig().setFaceThreshold
                            (Float.valueOf(obj.get("faceThreshold") + ""));
                    SingleBaseConfig.getBaseConfig().setDarkEnhance(obj.getBoolean("darkEnhance"));
                    SingleBaseConfig.getBaseConfig().setBestImage(obj.getBoolean("bestImage"));
                    SingleBaseConfig.getBaseConfig().setLog(obj.getBoolean("log"));

                    // rgb镜头方向
                    SingleBaseConfig.getBaseConfig().setRgbVideoDirection(obj.getInt("rgbVideoDirection"));

                    // The direction and mirror keys from here to the end are read with getInt
                    // only; any integer loads.
                    SingleBaseConfig.getBaseConfig().setMirrorVideoRGB(obj.getInt("mirrorVideoRGB"));
                    // nir镜头方向
                    SingleBaseConfig.getBaseConfig().setNirVideoDirection(obj.getInt("nirVideoDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorVideoNIR(obj.getInt("mirrorVideoNIR"));

                    // rgb检测范围方向
                    SingleBaseConfig.getBaseConfig().setRgbDetectDirection(obj.getInt("rgbDetectDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorDetectRGB(obj.getInt("mirrorDetectRGB"));
                    // nir检测范围方向
                    SingleBaseConfig.getBaseConfig().setNirDetectDirection(obj.getInt("nirDetectDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorDetectNIR(obj.getInt("mirrorDetectNIR"));

                    // The last setter: reaching the return below means every key was present and
                    // readable.
                    SingleBaseConfig.getBaseConfig().setRBGCameraId(obj.getInt("rbgCameraId"));

                }

            } catch (Exception e) {
                // Both a JSON parse failure and any getter failure in the setter block end here.
                e.printStackTrace();
                Log.e("facesdk", "文件内容异常,请检测是否规范");
                return false;
            }
        }
        // Reached only after every setter has run.
        return true;
    }

    /**
     * 辨别形式与范围
     */
    public static boolean identify(JSONObject obj) {
        // Every key is fetched strictly. A missing key, a JSON null or a wrong type throws and
        // ends in false rather than falling back to a default.
        try {
            /**
             * 布尔类型判定
             */
            Boolean display = (Boolean) obj.get("display");
            // These Boolean locals only serve as type checks; their values are never used.
            Boolean isNIROrDepth = (Boolean) obj.get("isNirOrDepth");
            Boolean debug = (Boolean) obj.get("debug");

            /**
             * 整型判定
             */
            int videoD = Integer.parseInt(obj.getString("videoDirection"));
            // videoDirection goes through getString and then parseInt, so 90 and "90" both pass.
            // 90.0 becomes the text "90.0", parseInt throws, and the file is rejected.
            if (!(videoD == 0 || videoD == 90 || videoD == 180 || videoD == 270)) {
                return false;
            }

            // The string comparison is case-sensitive, so "Wireframe" is rejected.
            String detectF = (String) obj.get("detectFrame");
            if (!(detectF.equals("wireframe") || detectF.equals("fixedarea"))) {
                return false;
            }

            // Casting the raw value only succeeds for a JSON integer. A decimal or quoted number
            // throws ClassCastException and the file is rejected.
            int detectD = (int) obj.get("detectDirection");
            // Only the four right angles pass: 45 or 360 returns false.
            if (!(detectD == 0 || detectD == 90 || detectD == 180 || detectD == 270)) {
                return false;
            }

            String trackT = (String) obj.get("trackType");
            // The three allowed values must match exactly, lower case.
            if (!(trackT.equals("max") || trackT.equals("first") || trackT.equals("none"))) {
                return false;
            }

            // Cast like detectDirection, so a quoted "40" fails here even though initConfig's
            // getInt would accept it.
            int miniF = (int) obj.get("minimumFace");
            // Only a lower bound of 30 applies; there is no upper limit.
            if (!(miniF >= 30)) {
                return false;
            }

            /**
             * Float类型 并且范围判定
             */

            // 质量模块
            Float blur = Float.valueOf(obj.get("blur") + "");
            // The range ends are inclusive: 0 and 1 pass, while 1.01 or -0.1 rejects the whole
            // file.
            if (blur > 1 || blur < 0) {
                return false;
            }

            Float illum = Float.valueOf(obj.get("illum") + "");
            if (illum < 0 || illum > 1) {
                return false;
            }

            // gesture只校验格式
            Float gesture = Float.valueOf(obj.get("gesture") + "");
            // pitch, roll and yaw share the inclusive range -90..90; gesture above is only parsed.
            Float pitch = Float.valueOf(obj.get("pitch") + "");
            if (pitch < -90 || pitch > 90) {
                return false;
            }

            Float roll = Float.valueOf(obj.get("roll") + "");
            if (roll < -90 || roll > 90) {
                return false;
            }

            Float yaw = Float.valueOf(obj.get("yaw") + "");
            if (yaw < -90 || yaw > 90) {
                return false;
            }

            // Each score from occlusion through completeness uses the same inclusive 0..1 range.
            Float occlusion = Float.valueOf(obj.get("occlusion") + "");
            if (occlusion < 0 || occlusion > 1) {
                return false;
            }

            Float leftEye = Float.valueOf(obj.get("leftEye") + "");
            if (leftEye < 0 || leftEye > 1) {
                return false;
            }

            Float rightEye = Float.valueOf(obj.get("rightEye") + "");
            if (rightEye < 0 || rightEye > 1) {
                return false;
            }

            Float nose = Float.valueOf(obj.get("nose") + "");
            if (nose < 0 || nose > 1) {
                return false;
            }

            Float mouth = Float.valueOf(obj.get("mouth") + "");
            if (mouth < 0 || mouth > 1) {
                return false;
            }

            Float leftCheek = Float.valueOf(obj.get("leftCheek") + "");
            if (leftCheek < 0 || leftCheek > 1) {
                return false;
            }

            Float rightCheek = Float.valueOf(obj.get("rightCheek") + "");
            if (rightCheek < 0 || rightCheek > 1) {
                return false;
            }

            Float chinContour = Float.valueOf(obj.get("chinContour") + "");
            if (chinContour < 0 || chinContour > 1) {
                return false;
            }

            Float completeness = Float.valueOf(obj.get("completeness") + "");
            if (completeness < 0 || completeness > 1) {
                return false;
            }

            // 活体
            Float rgbAndNirScoreThreshold = Float.valueOf(obj.get("rgbAndNirScoreThreshold") + "");
            // Held to 0..1 like liveScoreThreshold and the per-camera live scores.
            if (rgbAndNirScoreThreshold < 0 || rgbAndNirScoreThreshold > 1) {
                return false;
            }

            /**
             * 整型判定，获得范围
             */

            Integer thresholdLight = Integer.valueOf(obj.get("cameraLightThreshold") + "");
            // Integer.valueOf works on the text, so 50 passes, while 50.0 fails to parse and
            // rejects the file.
            if (thresholdLight < 0 || thresholdLight > 100) {
                return false;
            }

            // 活体
            Float liveScoreThreshold = Float.valueOf(obj.get("liveScoreThreshold") + "");
            if (liveScoreThreshold < 0 || liveScoreThreshold > 1) {
                return false;
            }

            // 活体
            Float idScoreThreshold = Float.valueOf(obj.get("idScoreThreshold") + "");
            // This threshold is checked on a 0..100 scale, whereas liveScoreThreshold and the
            // per-camera live scores use 0..1.
            if (idScoreThreshold < 0 || idScoreThreshold > 100) {
                return false;
            }

            Integer activeModel = Integer.valueOf(obj.get("activeModel") + "");
            // The empty branch just lets the accepted values 1, 2 and 3 fall through; anything
            // else returns false.
            if (activeModel == 1 || activeModel == 2 || activeModel == 3) {

            } else {
                return false;
            }

            // timeLapse只校验格式
            Integer timeL = Integer.valueOf(obj.get("timeLapse") + "");

            Integer type = Integer.valueOf(obj.get("type") + "");
            // Allowed values are 0 to 4 inclusive.
            if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4) {

            } else {
                return false;
            }


            Float rgbLiveScore = Float.valueOf(obj.get("rgbLiveScore") + "");
            if (rgbLiveScore < 0 || rgbLiveScore > 1) {
                return false;
            }

            Float nirLiveScore = Float.valueOf(obj.get("nirLiveScore") + "");
            if (nirLiveScore < 0 || nirLiveScore > 1) {
                return false;
            }

            Float depthLiveScore = Float.valueOf(obj.get("depthLiveScore") + "");
            // 活体
            if (depthLiveScore < 0 || depthLiveScore > 1) {
                return false;
            }

            // getInt converts rather than casts, so a quoted "3" passes here, where the casts used
            // for detectDirection and minimumFace would reject it.
            int cameraType = obj.getInt("cameraType");
            // Camera types 0 to 6 are accepted.
            if (cameraType == 0 || cameraType == 1 || cameraType == 2 || cameraType == 3 || cameraType == 4 || cameraType == 5 || cameraType == 6) {

            } else {
                return false;
            }

            int mirrorRGB = obj.getInt("mirrorRGB");
            // The two mirror flags accept only 0 or 1.
            if (mirrorRGB == 0 || mirrorRGB == 1) {

            } else {
                return false;
            }


            int mirrorNIR = obj.getInt("mirrorNIR");
            if (mirrorNIR == 0 || mirrorNIR == 1) {

            } else {
                return false;
            }

            // bestImageScore shares the 0..100 range of cameraLightThreshold.
            int bestImageScore = obj.getInt("bestImageScore");
            if (bestImageScore < 0 || bestImageScore > 100) {
                return false;
            }

            // 无判断
            obj.getInt("rgbAndNirWidth");


            // 无判断
            obj.getInt("rgbAndNirHeight");


            // 无判断
            obj.getInt("depthWidth");


            // 无判断
            obj.getInt("depthHeight");

        } catch (Exception e) {
            // The returned text is not used. The trace goes to stderr and to the log line below.
            getErrorInfoFromException(e);
            e.printStackTrace();
            Log.e("facesdk", "文件内容格式异常,请检测是否规范");
            return false;
        }
        // Reached only when every checked key passed; keys that identify ignores are tested only
        // by initConfig's getters.
        return true;
    }

    /**
     * 修改配置文件json
     */
    public static boolean modityJson() {
        // This builds a fresh object, so any key not put here is dropped from the file on save.
        JSONObject obj = new JSONObject();

        // Each put reads the live SingleBaseConfig, which ModuleConfigUtils may have swapped for
        // another module's settings while this runs.
        try {
            // 活体配置项
            obj.put("display", SingleBaseConfig.getBaseConfig().getDisplay());
            obj.put("isNirOrDepth", SingleBaseConfig.getBaseConfig().getNirOrDepth());
            obj.put("debug", SingleBaseConfig.getBaseConfig().isDebug());
            obj.put("videoDirection", SingleBaseConfig.getBaseConfig().getVideoDirection());
            obj.put("detectFrame", SingleBaseConfig.getBaseConfig().getDetectFrame());
            obj.put("detectDirection", SingleBaseConfig.getBaseConfig().getDetectDirection());
            obj.put("trackType", SingleBaseConfig.getBaseConfig().getTrackType());
            obj.put("minimumFace", SingleBaseConfig.getBaseConfig().getMinimumFace());

            // 质量模块
            obj.put("blur", String.valueOf(SingleBaseConfig.getBaseConfig().getBlur()));
            // Encodings are mixed: blur and the occlusion through completeness scores go in as
            // strings, the rest as numbers. initConfig and identify read both forms through
            // get(..) + "", so either one round-trips.
            obj.put("illum", SingleBaseConfig.getBaseConfig().getIllumination());
            obj.put("gesture", SingleBaseConfig.getBaseConfig().getGesture());
            obj.put("pitch", SingleBaseConfig.getBaseConfig().getPitch());
            obj.put("roll", SingleBaseConfig.getBaseConfig().getRoll());
            obj.put("yaw", SingleBaseConfig.getBaseConfig().getYaw());
            obj.put("occlusion", String.valueOf(SingleBaseConfig.getBaseConfig().getOcclusion()));
            obj.put("leftEye", String.valueOf(SingleBaseConfig.getBaseConfig().getLeftEye()));
            obj.put("rightEye", String.valueOf(SingleBaseConfig.getBaseConfig().getRightEye()));
            obj.put("nose", String.valueOf(SingleBaseConfig.getBaseConfig().getNose()));
            obj.put("mouth", String.valueOf(SingleBaseConfig.getBaseConfig().getMouth()));
            obj.put("leftCheek", String.valueOf(SingleBaseConfig.getBaseConfig().getLeftCheek()));
            obj.put("rightCheek", String.valueOf(SingleBaseConfig.getBaseConfig().getRightCheek()));
            obj.put("chinContour", String.valueOf(SingleBaseConfig.getBaseConfig().getChinContour()));
            obj.put("completeness", String.valueOf(SingleBaseConfig.getBaseConfig().getCompleteness()));

            // rgb活体score
            obj.put("liveScoreThreshold", SingleBaseConfig.getBaseConfig().getLiveThreshold());
            obj.put("idScoreThreshold", SingleBaseConfig.getBaseConfig().getIdThreshold());
            obj.put("rgbAndNirScoreThreshold", SingleBaseConfig.getBaseConfig().getRgbAndNirThreshold());
            obj.put("cameraLightThreshold", SingleBaseConfig.getBaseConfig().getCameraLightThreshold());

            obj.put("activeModel", SingleBaseConfig.getBaseConfig().getActiveModel());
            obj.put("timeLapse", SingleBaseConfig.getBaseConfig().getTimeLapse());
            obj.put("type", SingleBaseConfig.getBaseConfig().getType());
            // "dPass" is saved, but neither initConfig nor identify reads it back.
            obj.put("dPass", SingleBaseConfig.getBaseConfig().getdPass());
            obj.put("qualityControl", SingleBaseConfig.getBaseConfig().isQualityControl());
            obj.put("livingControl", SingleBaseConfig.getBaseConfig().isLivingControl());
            obj.put("rgbLiveScore", SingleBaseConfig.getBaseConfig().getRgbLiveScore());
            obj.put("nirLiveScore", SingleBaseConfig.getBaseConfig().getNirLiveScore());
            obj.put("depthLiveScore", SingleBaseConfig.getBaseConfig().getDepthLiveScore());
            // framesThreshold is written and reloaded by initConfig, but identify never checks it.
            obj.put("framesThreshold", SingleBaseConfig.getBaseConfig().getFramesThreshold());

            // 配置生效项

            obj.put("cameraType", SingleBaseConfig.getBaseConfig().getCameraType());
            obj.put("mirrorRGB", SingleBaseConfig.getBaseConfig().getMirrorRGB());
            obj.put("mirrorNIR", SingleBaseConfig.getBaseConfig().getMirrorNIR());

            obj.put("RGBRevert", SingleBaseConfig.getBaseConfig().getRgbRevert());
            obj.put("attribute", SingleBaseConfig.getBaseConfig().isAttribute());
            obj.put("rgbAndNirWidth", SingleBaseConfig.getBaseConfig().getRgbAndNirWidth());
            obj.put("rgbAndNirHeight", SingleBaseConfig.getBaseConfig().getRgbAndNirHeight());
            obj.put("depthWidth", SingleBaseConfig.getBaseConfig().getDepthWidth());
            obj.put("depthHeight", SingleBaseConfig.getBaseConfig().getDepthHeight());

            obj.put("usingBestImage", SingleBaseConfig.getBaseConfig().isUsingBestImage());
            obj.put("bestImageScore", SingleBaseConfig.getBaseConfig().getBestImageScore());

            obj.put("faceThreshold",
                    SingleBaseConfig.getBaseConfig().getFaceThreshold());
            obj.put("darkEnhance", SingleBaseConfig.getBaseConfig().isDarkEnhance());
            obj.put("bestImage", SingleBaseConfig.getBaseConfig().isBestImage());
            obj.put("log", SingleBaseConfig.getBaseConfig().isLog());

            // rgb镜头方向
            obj.put("rgbVideoDirection", SingleBaseConfig.getBaseConfig().getRgbVideoDirection());
            obj.put("mirrorVideoRGB", SingleBaseConfig.getBaseConfig().getMirrorVideoRGB());
            // nir镜头方向
            obj.put("nirVideoDirection", SingleBaseConfig.getBaseConfig().getNirVideoDirection());
            obj.put("mirrorVideoNIR", SingleBaseConfig.getBaseConfig().getMirrorVideoNIR());

            // rgb检测范围方向
            obj.put("rgbDetectDirection", SingleBaseConfig.getBaseConfig().getRgbDetectDirection());
            obj.put("mirrorDetectRGB", SingleBaseConfig.getBaseConfig().getMirrorDetectRGB());
            // nir检测范围方向
            obj.put("nirDetectDirection", SingleBaseConfig.getBaseConfig().getNirDetectDirection());
            obj.put("mirrorDetectNIR", SingleBaseConfig.getBaseConfig().getMirrorDetectNIR());


            obj.put("rbgCameraId", SingleBaseConfig.getBaseConfig().getRBGCameraId());

            // After writing, the file is reloaded through initConfig. Its result is ignored, so
            // true is returned whenever the write and the puts do not throw.
            FileUtils.writeTxtFile(obj.toString(), filePath);
            initConfig();
        } catch (Exception e) {
            // An exception from a getter or put arrives before writeTxtFile runs, so the file is
            // left as it was. For example, a NaN or infinite float passed to put as a number makes
            // put throw.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 异常打印
     *
     * @param e
     * @return String
     */
    public static String getErrorInfoFromException(Exception e) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // The CRLF line breaks set the trace apart when it is appended to other text.
            return "\r\n" + sw.toString() + "\r\n";
        } catch (Exception e2) {
            // The fallback text is returned when rendering the trace itself fails.
            return "bad getErrorInfoFromException";
        }
    }

    /**
     * 判断数字
     */
    public boolean isNumeric(String str){
        // The whole string must be ASCII digits. For example, "", "-1" and "1.5" all return false.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if(!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 判断字母
     */
    public boolean isString (String str) {
        // Only ASCII letters pass. An empty string, digits or accented letters return false.
        return str.matches("[a-zA-Z]+");
    }

    /**
     * 由obj的同名字段copy出clz1的对象,有字段缺失时返回null
     */
    public static <T> T gotObjectByObject(Object obj, Class<T> clz1) throws Exception {
        // Only fields declared directly on clz1 are copied, static ones included. Each is looked
        // up by name among the fields declared directly on obj's class, not its superclasses.
        if (clz1 == null || obj == null) {
            // Null in gives null out, before any reflection runs.
            return null;
        }
        // This needs an accessible no-argument constructor. Failures here propagate to the caller
        // instead of returning null.
        T target = clz1.newInstance();
        // getDeclaredFields includes private fields; setAccessible below lets them be read and
        // written.
        Field[] clz1Fields = clz1.getDeclaredFields();
        for (Field field1 : clz1Fields) {
            field1.setAccessible(true);
            String fieldName1 = field1.getName();
            try {
                Field field2 = obj.getClass().getDeclaredField(fieldName1);
                field2.setAccessible(true);
                // Values are copied by reference, so an object-typed field of target points at the
                // same object as in obj. For a static field of clz1, set ignores target and
                // overwrites the value for the whole class.
                field1.set(target,field2.get(obj));
            }catch (Exception e){
                // The message goes to standard output once for each failing field, and the loop
                // carries on with the rest.
                System.out.println(obj.getClass().getName() + "没有该属性: " + fieldName1);
                // Once target is null, later set calls on instance fields throw and are caught
                // too. So one missing or type-mismatched field makes the whole result null.
                target = null;
            }

        }
        // This is the filled object, or null if any field failed.
        return target;
    }

}
