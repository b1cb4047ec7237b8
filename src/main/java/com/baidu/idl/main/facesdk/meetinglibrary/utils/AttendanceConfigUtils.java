/*
 * Keeps the meeting module's face SDK settings in a JSON text file and moves them between that
 * file and the SingleBaseConfig singleton. isConfigExit must run first: it resolves folder and
 * filePath, which initConfig and modityJson both read, and when the file is missing it seeds the
 * file from the singleton's current values through modityJson. initConfig reads the file and
 * passes it through identify's type, range and enum checks, and only then copies each key into the
 * singleton. modityJson goes the other way and then reloads what it wrote through initConfig. The
 * remaining methods are standalone helpers: a stack-trace formatter, ASCII digit and letter tests,
 * and a reflective copier of same-named fields.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AttendanceConfigUtils {


    /**
     * Directory returned by FileUtils.configFolder for the current storage choice; static, so it
     * is shared by every caller, and null until isConfigExit has run.
     */
    public static String folder;
    /**
     * Full config path, made by plain concatenation of folder and the file name with no separator
     * inserted; initConfig and modityJson both depend on it, so they must not be called before
     * isConfigExit has set it.
     */
    public static String filePath;

    /**
     * Sets folder and filePath to the meeting module's config file, writing the defaults there
     * when it does not exist yet. False when the file could not be made.
     */
    public static boolean isConfigExit(Context context) {
        // The storage flag is evaluated again on every call, so a change in mount state between
        // calls can move the folder, and the file with it.
        folder = FileUtils.configFolder(context, isSDCardEnable());
        filePath = folder + "meetingConfig.txt";
        // && binds tighter than ||, so this reads exists || (modityJson() && exists). An existing
        // file short-circuits the check and is never rewritten. Otherwise the defaults are written
        // and existence is checked again, so a write that throws and a write that leaves no file
        // both give false.
        return FileUtils.isFileExists(filePath) || modityJson() && FileUtils.isFileExists(filePath);
    }

    /**
     * True only for the exact MEDIA_MOUNTED state; a read-only mount, a removed card or any other
     * state gives false.
     */
    public static boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Loads the config file into the SingleBaseConfig singleton. Returns true only when the text
     * parses as JSON, passes identify, and every key read below is present with a usable type;
     * filePath must already be set by isConfigExit.
     */
    public static Boolean initConfig() {
        String strConfig = FileUtils.txt2String(filePath);
        // An empty result is treated as an absent file, so a file that exists but is empty also
        // fails here and is not recreated.
        if (strConfig.equals("")) {
            Log.e("facesdk", "文件不存在");
            return false;
        } else {
            try {
                JSONObject object = new JSONObject(strConfig);
                // Validation runs before any setter, so a file with an out-of-range value (for
                // example videoDirection 45) leaves the singleton untouched and falls through to
                // the final false.
                if (identify(object)) {
                    // Setters update the live singleton one at a time. If a later key is missing
                    // or has the wrong type, the exception stops the run partway and the fields
                    // already set keep their new values. Keys such as qualityControl are read here
                    // but not checked by identify, so a missing one fails at this point rather
                    // than during validation.
                    SingleBaseConfig.getBaseConfig().setDisplay(object.getBoolean("display"));
                    SingleBaseConfig.getBaseConfig().setNirOrDepth(object.getBoolean("isNirOrDepth"));
                    SingleBaseConfig.getBaseConfig().setDebug(object.getBoolean("debug"));
                    SingleBaseConfig.getBaseConfig().setVideoDirection(object.getInt("videoDirection"));
                    SingleBaseConfig.getBaseConfig().setDetectFrame(object.getString("detectFrame"));
                    SingleBaseConfig.getBaseConfig().setDetectDirection(object.getInt("detectDirection"));
                    SingleBaseConfig.getBaseConfig().setTrackType(object.getString("trackType"));
                    SingleBaseConfig.getBaseConfig().setMinimumFace(object.getInt("minimumFace"));
                    // Appending "" turns whatever JSON value is stored into text before parsing,
                    // so both the number 0.5 and the string "0.5" give 0.5f; modityJson stores
                    // several of these keys as strings, and this form lets them load back.
                    SingleBaseConfig.getBaseConfig().setBlur(Float.valueOf(object.get("blur") + ""));
                    SingleBaseConfig.getBaseConfig().setIllumination(Float.valueOf(object.get("illum") + ""));
                    SingleBaseConfig.getBaseConfig().setGesture(Float.valueOf(object.get("gesture") + ""));
                    SingleBaseConfig.getBaseConfig().setPitch(Float.valueOf(object.get("pitch") + ""));
                    SingleBaseConfig.getBaseConfig().setRoll(Float.valueOf(object.get("roll") + ""));
                    SingleBaseConfig.getBaseConfig().setYaw(Float.valueOf(object.get("yaw") + ""));
                    SingleBaseConfig.getBaseConfig().setOcclusion(Float.valueOf(object.get("occlusion") + ""));
                    SingleBaseConfig.getBaseConfig().setLeftEye(Float.valueOf(object.get("leftEye") + ""));
                    SingleBaseConfig.getBaseConfig().setRightEye(Float.valueOf(object.get("rightEye") + ""));
                    SingleBaseConfig.getBaseConfig().setNose(Float.valueOf(object.get("nose") + ""));
                    SingleBaseConfig.getBaseConfig().setMouth(Float.valueOf(object.get("mouth") + ""));
                    SingleBaseConfig.getBaseConfig().setLeftCheek(Float.valueOf(object.get("leftCheek") + ""));
                    SingleBaseConfig.getBaseConfig().setRightCheek(Float.valueOf(object.get("rightCheek") + ""));
                    SingleBaseConfig.getBaseConfig().setChinContour(Float.valueOf(object.get("chinContour") + ""));
                    SingleBaseConfig.getBaseConfig().setCompleteness(Float.valueOf(object.get("completeness") + ""));
                    SingleBaseConfig.getBaseConfig().setLiveThreshold(Float.valueOf(object.getString("liveScoreThreshold")));
                    SingleBaseConfig.getBaseConfig().setIdThreshold(Float.valueOf(object.getString("idScoreThreshold")));
                    SingleBaseConfig.getBaseConfig().setRgbAndNirThreshold(Float.valueOf(object.getString("rgbAndNirScoreThreshold")));
                    SingleBaseConfig.getBaseConfig().setCameraLightThreshold(object.getInt("cameraLightThreshold"));
                    SingleBaseConfig.getBaseConfig().setActiveModel(object.getInt("activeModel"));
                    SingleBaseConfig.getBaseConfig().setTimeLapse(object.getInt("timeLapse"));
                    SingleBaseConfig.getBaseConfig().setType(object.getInt("type"));

                    SingleBaseConfig.getBaseConfig().setQualityControl(object.getBoolean("qualityControl"));
                    SingleBaseConfig.getBaseConfig().setLivingControl(object.getBoolean("livingControl"));
                    SingleBaseConfig.getBaseConfig().setRgbLiveScore(Float.valueOf(object.get("rgbLiveScore") + ""));
                    SingleBaseConfig.getBaseConfig().setNirLiveScore(Float.valueOf(object.get("nirLiveScore") + ""));
                    SingleBaseConfig.getBaseConfig().setDepthLiveScore(Float.valueOf(object.get("depthLiveScore") + ""));
                    SingleBaseConfig.getBaseConfig().setFramesThreshold(object.getInt("framesThreshold"));
                    SingleBaseConfig.getBaseConfig().setCameraType(object.getInt("cameraType"));
                    SingleBaseConfig.getBaseConfig().setMirrorRGB(object.getInt("mirrorRGB"));
                    SingleBaseConfig.getBaseConfig().setMirrorNIR(object.getInt("mirrorNIR"));
                    SingleBaseConfig.getBaseConfig().setRgbRevert(object.getBoolean("RGBRevert"));
                    SingleBaseConfig.getBaseConfig().setAttribute(object.getBoolean("attribute"));
                    SingleBaseConfig.getBaseConfig().setRgbAndNirWidth(object.getInt("rgbAndNirWidth"));
                    SingleBaseConfig.getBaseConfig().setRgbAndNirHeight(object.getInt("rgbAndNirHeight"));
                    SingleBaseConfig.getBaseConfig().setDepthWidth(object.getInt("depthWidth"));
                    SingleBaseConfig.getBaseConfig().setDepthHeight(object.getInt("depthHeight"));

                    SingleBaseConfig.getBaseConfig().setUsingBestImage(object.getBoolean("usingBestImage"));
                    SingleBaseConfig.getBaseConfig().setBestImageScore(object.getInt("bestImageScore"));
                    SingleBaseConfig.getBaseConfig().setFaceThreshold(Float.valueOf(object.get("faceThreshold") + ""));
                    SingleBaseConfig.getBaseConfig().setDarkEnhance(object.getBoolean("darkEnhance"));
                    SingleBaseConfig.getBaseConfig().setBestImage(object.getBoolean("bestImage"));

                    SingleBaseConfig.getBaseConfig().setLog(object.getBoolean("log"));

                    SingleBaseConfig.getBaseConfig().setRgbVideoDirection(object.getInt("rgbVideoDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorVideoRGB(object.getInt("mirrorVideoRGB"));
                    SingleBaseConfig.getBaseConfig().setNirVideoDirection(object.getInt("nirVideoDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorVideoNIR(object.getInt("mirrorVideoNIR"));
                    SingleBaseConfig.getBaseConfig().setRgbDetectDirection(object.getInt("rgbDetectDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorDetectRGB(object.getInt("mirrorDetectRGB"));
                    SingleBaseConfig.getBaseConfig().setNirDetectDirection(object.getInt("nirDetectDirection"));
                    SingleBaseConfig.getBaseConfig().setMirrorDetectNIR(object.getInt("mirrorDetectNIR"));

                    // The key is spelled rbgCameraId here and in modityJson; renaming it on only
                    // one side would break the round trip.
                    SingleBaseConfig.getBaseConfig().setRBGCameraId(object.getInt("rbgCameraId"));

                    // Reached only after every setter above has succeeded.
                    return true;
                }
            } catch (Exception e) {
                // A JSONException (missing key or non-JSON text), NumberFormatException or
                // ClassCastException from the reads ends up here, is logged, and gives false.
                e.printStackTrace();
                Log.e("facesdk", "文件内容异常,请检测是否规范");
                return false;
            }
        }
        // Reached only when identify rejected the content.
        return false;
    }


    /**
     * Checks that the required keys exist with accepted types and ranges, and stops at the first
     * violation with false. Any exception also yields false, and the method changes no state.
     */
    public static boolean identify(JSONObject object) {
        try {
            Boolean display = (Boolean) object.get("display");
            Boolean isNirOrDepth = (Boolean) object.get("isNirOrDepth");

            Boolean debug = (Boolean) object.get("debug");

            // Read through getString and parseInt, so both 90 and "90" pass; only 0, 90, 180 and
            // 270 are accepted, so 45 returns false.
            int videoDirection = Integer.parseInt(object.getString("videoDirection"));
            if (videoDirection != 0 && videoDirection != 90 && videoDirection != 180 && videoDirection != 270) {
                return false;
            }

            String detectFrame = (String) object.get("detectFrame");
            if (!detectFrame.equals("wireframe") && !detectFrame.equals("fixedarea")) {
                return false;
            }

            // This cast unboxes the raw value as an Integer, so the key must be stored as a JSON
            // integer; "90" as a string or 90.0 as a double throws and is rejected in the catch.
            int detectDirection = (int) object.get("detectDirection");
            if (detectDirection != 0 && detectDirection != 90 && detectDirection != 180 && detectDirection != 270) {
                return false;
            }

            String trackType = (String) object.get("trackType");
            if (!trackType.equals("max") && !trackType.equals("first") && !trackType.equals("none")) {
                return false;
            }

            // Same integer-cast rule as detectDirection. Only a lower bound applies: 30 passes, 29
            // fails, and any larger value is accepted.
            int minimumFace = (int) object.get("minimumFace");
            if (minimumFace < 30) {
                return false;
            }

            // Parsed from the value's text, like the float keys below, so numbers and numeric
            // strings both pass. The bounds are inclusive: 1.0 passes and 1.01 fails.
            float blur = Float.valueOf(object.get("blur") + "");
            if (blur > 1.0f || blur < 0.0f) {
                return false;
            }

            float illum = Float.valueOf(object.get("illum") + "");
            if (illum < 0.0f || illum > 1.0f) {
                return false;
            }

            // gesture must parse as a float, but its value is not range-checked.
            float gesture = Float.valueOf(object.get("gesture") + "");


            // Pitch, roll and yaw share the inclusive range -90 to 90.
            float pitch = Float.valueOf(object.get("pitch") + "");
            if (pitch < -90.0f || pitch > 90.0f) {
                return false;
            }


            float roll = Float.valueOf(object.get("roll") + "");
            if (roll < -90.0f || roll > 90.0f) {
                return false;
            }


            float yaw = Float.valueOf(object.get("yaw") + "");
            if (yaw < -90.0f || yaw > 90.0f) {
                return false;
            }


            // Each key from occlusion through completeness uses the inclusive range 0 to 1.
            float occlusion = Float.valueOf(object.get("occlusion") + "");
            if (occlusion < 0.0f || occlusion > 1.0f) {
                return false;
            }


            float leftEye = Float.valueOf(object.get("leftEye") + "");
            if (leftEye < 0.0f || leftEye > 1.0f) {
                return false;
            }


            float rightEye = Float.valueOf(object.get("rightEye") + "");
            if (rightEye < 0.0f || rightEye > 1.0f) {
                return false;
            }


            float nose = Float.valueOf(object.get("nose") + "");
            if (nose < 0.0f || nose > 1.0f) {
                return false;
            }


            float mouth = Float.valueOf(object.get("mouth") + "");
            if (mouth < 0.0f || mouth > 1.0f) {
                return false;
            }


            float leftCheek = Float.valueOf(object.get("leftCheek") + "");
            if (leftCheek < 0.0f || leftCheek > 1.0f) {
                return false;
            }


            float rightCheek = Float.valueOf(object.get("rightCheek") + "");
            if (rightCheek < 0.0f || rightCheek > 1.0f) {
                return false;
            }


            float chinContour = Float.valueOf(object.get("chinContour") + "");
            if (chinContour < 0.0f || chinContour > 1.0f) {
                return false;
            }


            float completeness = Float.valueOf(object.get("completeness") + "");
            if (completeness < 0.0f || completeness > 1.0f) {
                return false;
            }


            float rgbAndNirScoreThreshold = Float.valueOf(object.get("rgbAndNirScoreThreshold") + "");
            if (rgbAndNirScoreThreshold < 0.0f || rgbAndNirScoreThreshold > 1.0f) {
                return false;
            }


            // Integer.valueOf on the text accepts 50 or "50" but not 50.5, whose text does not
            // parse; the range is 0 to 100 inclusive.
            int cameraLightThreshold = Integer.valueOf(object.get("cameraLightThreshold") + "");
            if (cameraLightThreshold < 0 || cameraLightThreshold > 100) {
                return false;
            }


            float liveScoreThreshold = Float.valueOf(object.get("liveScoreThreshold") + "");
            if (liveScoreThreshold < 0.0f || liveScoreThreshold > 1.0f) {
                return false;
            }


            // This score runs from 0 to 100 rather than 0 to 1, so 80 passes here, while the same
            // 80 would fail liveScoreThreshold above.
            float idScoreThreshold = Float.valueOf(object.get("idScoreThreshold") + "");
            if (idScoreThreshold < 0.0f || idScoreThreshold > 100.0f) {
                return false;
            }


            // Enumerated codes: activeModel must be 1, 2 or 3, and type below must be 0 through 4.
            int activeModel = Integer.valueOf(object.get("activeModel") + "");
            if (activeModel != 1 && activeModel != 2 && activeModel != 3) {
                return false;
            }

            // timeLapse only has to parse as an integer.
            int timeLapse = Integer.valueOf(object.get("timeLapse") + "");

            int type = Integer.valueOf(object.get("type") + "");
            if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4) {
                return false;
            }


            float rgbLiveScore = Float.valueOf(object.get("rgbLiveScore") + "");
            if (rgbLiveScore < 0.0f || rgbLiveScore > 1.0f) {
                return false;
            }


            float nirLiveScore = Float.valueOf(object.get("nirLiveScore") + "");
            if (nirLiveScore < 0.0f || nirLiveScore > 1.0f) {
                return false;
            }


            float depthLiveScore = Float.valueOf(object.get("depthLiveScore") + "");
            if (depthLiveScore < 0.0f || depthLiveScore > 1.0f) {
                return false;
            }


            // From here on getInt is used. cameraType must be 0 through 6, and each mirror flag
            // must be 0 or 1.
            int cameraType = object.getInt("cameraType");
            if (cameraType != 0 && cameraType != 1 && cameraType != 2 && cameraType != 3 && cameraType != 4 && cameraType != 5 && cameraType != 6) {
                return false;
            }

            int mirrorRGB = object.getInt("mirrorRGB");
            if (mirrorRGB != 0 && mirrorRGB != 1) {
                return false;
            }

            int mirrorNIR = object.getInt("mirrorNIR");
            if (mirrorNIR != 0 && mirrorNIR != 1) {
                return false;
            }

            int bestImageScore = object.getInt("bestImageScore");
            if (bestImageScore < 0 || bestImageScore > 100) {
                return false;
            }

            // The sizes only have to be present and readable as ints; no range is checked.
            int rgbAndNirWidth = object.getInt("rgbAndNirWidth");

            int rgbAndNirHeight = object.getInt("rgbAndNirHeight");

            int depthWidth = object.getInt("depthWidth");

            int depthHeight = object.getInt("depthHeight");

            // Keys not named above are not examined here.
            return true;
        } catch (Exception e) {
            getErrorInfoFromException(e);
            e.printStackTrace();
            Log.e("facesdk", "文件内容格式异常,请检测是否规范");
            return false;
        }
    }

    /**
     * Serializes every setting held by the SingleBaseConfig singleton into one JSON object, writes
     * it to filePath, and reloads it with initConfig. Returns false only when building the JSON or
     * the write throws; the outcome of the reload does not affect the result.
     */
    public static boolean modityJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("display", SingleBaseConfig.getBaseConfig().getDisplay());
            data.put("isNirOrDepth", SingleBaseConfig.getBaseConfig().getNirOrDepth());

            data.put("debug", SingleBaseConfig.getBaseConfig().isDebug());
            data.put("videoDirection", SingleBaseConfig.getBaseConfig().getVideoDirection());

            data.put("detectFrame", SingleBaseConfig.getBaseConfig().getDetectFrame());
            data.put("detectDirection", SingleBaseConfig.getBaseConfig().getDetectDirection());
            data.put("trackType", SingleBaseConfig.getBaseConfig().getTrackType());
            data.put("minimumFace", SingleBaseConfig.getBaseConfig().getMinimumFace());
            // Some values are stored as strings (blur, occlusion, the landmark keys, completeness)
            // and others as numbers; the float readers in identify and initConfig parse both
            // forms.
            data.put("blur", SingleBaseConfig.getBaseConfig().getBlur() + "");
            data.put("illum", SingleBaseConfig.getBaseConfig().getIllumination());
            data.put("gesture", SingleBaseConfig.getBaseConfig().getGesture());
            data.put("pitch", SingleBaseConfig.getBaseConfig().getPitch());
            data.put("roll", SingleBaseConfig.getBaseConfig().getRoll());
            data.put("yaw", SingleBaseConfig.getBaseConfig().getYaw());
            data.put("occlusion", SingleBaseConfig.getBaseConfig().getOcclusion() + "");

            data.put("leftEye", SingleBaseConfig.getBaseConfig().getLeftEye() + "");
            data.put("rightEye", SingleBaseConfig.getBaseConfig().getRightEye() + "");
            data.put("nose", SingleBaseConfig.getBaseConfig().getNose() + "");
            data.put("mouth", SingleBaseConfig.getBaseConfig().getMouth() + "");
            data.put("leftCheek", SingleBaseConfig.getBaseConfig().getLeftCheek() + "");
            data.put("rightCheek", SingleBaseConfig.getBaseConfig().getRightCheek() + "");
            data.put("chinContour", SingleBaseConfig.getBaseConfig().getChinContour() + "");

            data.put("completeness", SingleBaseConfig.getBaseConfig().getCompleteness() + "");
            data.put("liveScoreThreshold", SingleBaseConfig.getBaseConfig().getLiveThreshold());
            data.put("idScoreThreshold", SingleBaseConfig.getBaseConfig().getIdThreshold());

            data.put("rgbAndNirScoreThreshold", SingleBaseConfig.getBaseConfig().getRgbAndNirThreshold());
            data.put("cameraLightThreshold", SingleBaseConfig.getBaseConfig().getCameraLightThreshold());
            data.put("activeModel", SingleBaseConfig.getBaseConfig().getActiveModel());
            data.put("timeLapse", SingleBaseConfig.getBaseConfig().getTimeLapse());
            data.put("type", SingleBaseConfig.getBaseConfig().getType());
            data.put("dPass", SingleBaseConfig.getBaseConfig().getdPass());
            data.put("qualityControl", SingleBaseConfig.getBaseConfig().isQualityControl());
            data.put("livingControl", SingleBaseConfig.getBaseConfig().isLivingControl());
            data.put("rgbLiveScore", SingleBaseConfig.getBaseConfig().getRgbLiveScore());
            data.put("nirLiveScore", SingleBaseConfig.getBaseConfig().getNirLiveScore());
            data.put("depthLiveScore", SingleBaseConfig.getBaseConfig().getDepthLiveScore());
            data.put("framesThreshold", SingleBaseConfig.getBaseConfig().getFramesThreshold());

            data.put("cameraType", SingleBaseConfig.getBaseConfig().getCameraType());
            data.put("mirrorRGB", SingleBaseConfig.getBaseConfig().getMirrorRGB());
            data.put("mirrorNIR", SingleBaseConfig.getBaseConfig().getMirrorNIR());
            data.put("RGBRevert", SingleBaseConfig.getBaseConfig().getRgbRevert());

            data.put("attribute", SingleBaseConfig.getBaseConfig().isAttribute());
            data.put("rgbAndNirWidth", SingleBaseConfig.getBaseConfig().getRgbAndNirWidth());
            data.put("rgbAndNirHeight", SingleBaseConfig.getBaseConfig().getRgbAndNirHeight());

            data.put("depthWidth", SingleBaseConfig.getBaseConfig().getDepthWidth());
            data.put("depthHeight", SingleBaseConfig.getBaseConfig().getDepthHeight());

            data.put("usingBestImage", SingleBaseConfig.getBaseConfig().isUsingBestImage());
            data.put("bestImageScore", SingleBaseConfig.getBaseConfig().getBestImageScore());
            data.put("faceThreshold", SingleBaseConfig.getBaseConfig().getFaceThreshold());
            data.put("darkEnhance", SingleBaseConfig.getBaseConfig().isDarkEnhance());
            data.put("bestImage", SingleBaseConfig.getBaseConfig().isBestImage());
            data.put("log", SingleBaseConfig.getBaseConfig().isLog());


            data.put("rgbVideoDirection", SingleBaseConfig.getBaseConfig().getRgbVideoDirection());
            data.put("mirrorVideoRGB", SingleBaseConfig.getBaseConfig().getMirrorVideoRGB());
            data.put("nirVideoDirection", SingleBaseConfig.getBaseConfig().getNirVideoDirection());
            data.put("mirrorVideoNIR", SingleBaseConfig.getBaseConfig().getMirrorVideoNIR());
            data.put("rgbDetectDirection", SingleBaseConfig.getBaseConfig().getRgbDetectDirection());
            data.put("mirrorDetectRGB", SingleBaseConfig.getBaseConfig().getMirrorDetectRGB());
            data.put("nirDetectDirection", SingleBaseConfig.getBaseConfig().getNirDetectDirection());
            data.put("mirrorDetectNIR", SingleBaseConfig.getBaseConfig().getMirrorDetectNIR());
            data.put("rbgCameraId", SingleBaseConfig.getBaseConfig().getRBGCameraId());

            FileUtils.writeTxtFile(data.toString(), filePath);

            // The reload sends what was just written back through identify and the setters, so the
            // singleton ends up holding the values as parsed from the file.
            initConfig();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Renders the exception's stack trace into a string with CRLF added before and after it; if
     * that step throws, a fixed marker string is returned instead.
     */
    public static String getErrorInfoFromException(Exception e) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return "\r\n" + sw.toString() + "\r\n";
        } catch (Exception e2) {
            return "bad getErrorInfoFromException";
        }
    }

    //isNumeric
    public boolean isNumeric(String str) {
        // matches() requires the whole string to be digits: "123" passes, while "", "-1", "1.5"
        // and " 12" fail. Only ASCII 0 to 9 count. The pattern is compiled on every call, and
        // because this is an instance method it needs an object.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    //isString
    public boolean isString(String str) {
        // A whole-string match of ASCII letters only: "abc" is true, while "ab1", "" and accented
        // letters are false.
        return str.matches("[a-zA-Z]+");
    }


    // Copies same-named fields; the result is null if any field is missing in the source
    public static <T> T gotObjectByObject(Object obj, Class<T> cs) throws Exception {
        T ob = null;
        if (cs == null || obj == null) {
            return null;
        }
        // newInstance needs an accessible no-argument constructor; any exception it throws reaches
        // the caller through the throws clause rather than being caught.
        ob = cs.newInstance();
        // Only fields declared on cs itself are copied, not inherited ones. The source field is
        // also looked up only on obj's own class, so a field that obj merely inherits counts as
        // missing.
        Field[] fs = cs.getDeclaredFields();
        for (Field field : fs) {
            field.setAccessible(true);
            String name = field.getName();
            try {
                Field f = obj.getClass().getDeclaredField(name);
                f.setAccessible(true);
                // Values are assigned as they are, so object fields end up referring to the same
                // instances as the source. A field whose type cannot hold the source value throws
                // here and is handled like a missing one.
                field.set(ob, f.get(obj));
            } catch (Exception e) {
                System.out.println(obj.getClass().getName() + "没有该属性: " + name);
                ob = null;
            }
        }
        return ob;
    }

}
