/*
 * Holds one flat set of face SDK settings as private fields, most with a getter and a setter, and
 * the field initialisers are its values until something is set. The meeting settings screens all
 * share one instance from SingleBaseConfig: they read it when they open, change it through the
 * setters, and then save. The lens, log and picture screens call AttendanceConfigUtils.modityJson
 * after each change. No setter checks its value, so each field stays in range only because each
 * screen's stepper or cycle keeps it there.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.model;

/**
 * The face SDK settings of one module, as its config file holds them (see the modules'
 * ConfigUtils). The initial values are the defaults a reset writes.
 */
public class BaseConfig {

    private boolean display = false;
    private boolean nirOrDepth = false;
    private boolean debug = false;
    private int videoDirection = 0;
    /**
     * The two String settings. Their setters store whatever they are given, null included.
     */
    private String detectFrame = "wireframe";
    private int detectDirection = 0;
    private String trackType = "max";
    /**
     * The min-face screen edits this with a stepper that starts at 30, moves in steps of 10 and
     * has no practical upper bound. It rounds the float back to an int, so 60 plus one step saves
     * 70, and a typed 69.6 saves 70.
     */
    private int minimumFace = 60;
    /**
     * The quality screen edits blur and illumination with steppers from 0 to 1 in steps of 0.05.
     */
    private float blur = 0.5f;
    private float illumination = 0.2f;
    /**
     * Unlike the 0 to 1 quality limits, the quality screen edits this from 0 to 90 in whole steps.
     */
    private float gesture = 30f;
    private float pitch = 30f;
    private float roll = 30f;
    private float yaw = 30f;
    private float occlusion = 0.5f;
    /**
     * The quality screen shows only leftEye and writes its one eye value to both eye fields. A
     * rightEye that differs from leftEye is overwritten by that value on the next save.
     */
    private float leftEye = 0.5f;
    private float rightEye = 0.5f;
    private float nose = 0.5f;
    private float mouth = 0.5f;
    /**
     * Cheeks work like the eyes: the quality screen shows leftCheek and saves one value into both
     * fields.
     */
    private float leftCheek = 0.5f;
    private float rightCheek = 0.5f;
    private float chinContour = 0.5f;
    private float completeness = 0.5f;
    /**
     * The detect screen edits this and rgbAndNirThreshold from 0 to 1 in steps of 0.05, and saves
     * them on back.
     */
    private float liveThreshold = 0.8f;
    /**
     * Uses a 0 to 100 scale, stepped by 1, not the 0 to 1 scale of the liveness numbers, so the
     * default 80 is near the top of its range.
     */
    private float idThreshold = 80f;
    private float rgbAndNirThreshold = 0.8f;
    private int cameraLightThreshold = 50;
    /**
     * Must stay 1 to 3. The detect screen checks radio MODELS[activeModel - 1] when it opens, so 0
     * or 4 would index outside its three radios and throw.
     */
    private int activeModel = 1;
    private int timeLapse = 100;
    /**
     * 0 means no live type; 1 to 4 pick a radio on the liveness screen through TYPES[type - 1].
     * That screen skips the lookup for 0, but a value above 4 would throw. On save, the last
     * checked radio sets the type; with none checked, the old value stays.
     */
    private int type = 0;
    private boolean dPass = false;
    /**
     * Set from a switch on the quality screen, together with its limits.
     */
    private boolean qualityControl = false;
    /**
     * Set from the switch on the liveness screen when the save button is pressed.
     */
    private boolean livingControl = false;
    /**
     * The three liveness scores are edited on the liveness screen from 0 to 1 in steps of 0.05.
     */
    private float rgbLiveScore = 0.8f;
    private float nirLiveScore = 0.8f;
    private float depthLiveScore = 0.8f;
    private int framesThreshold = 3;
    /**
     * The lens screen moves this with (x + 1) % 7, so it runs 0 to 6 and wraps from 6 back to 0.
     */
    private int cameraType = 0;
    /**
     * The lens screen flips this with 1 - x, so 0 and 1 swap. Any other value would alternate with
     * its complement instead, for example 2 and -1.
     */
    private int mirrorRGB = 0;
    private int mirrorNIR = 0;
    private boolean rgbRevert = false;
    private boolean attribute = false;
    private int rgbAndNirWidth = 640;
    private int rgbAndNirHeight = 480;
    private int depthWidth = 640;
    private int depthHeight = 400;
    private boolean usingBestImage = false;
    private int bestImageScore = 30;
    /**
     * Edited on the min-face screen from 0 to 1 in steps of 0.05.
     */
    private float faceThreshold = 0.5f;
    /**
     * This and bestImage come from switches on the picture screen and are saved on each change.
     */
    private boolean darkEnhance = false;
    private boolean bestImage = false;
    /**
     * Set only by the log screen's switch, which saves on each change.
     */
    private boolean log = false;
    /**
     * The lens screen adds 90 modulo 360, so 270 wraps to 0. A value that is not a multiple of 90,
     * such as 45, would cycle 45, 135, 225, 315.
     */
    private int rgbVideoDirection = 0;
    private int mirrorVideoRGB = 0;
    private int nirVideoDirection = 0;
    private int mirrorVideoNIR = 0;
    /**
     * Cycled the same way as rgbVideoDirection, by the lens screen's detect-angle row.
     */
    private int rgbDetectDirection = 0;
    private int mirrorDetectRGB = 0;
    private int nirDetectDirection = 0;
    private int mirrorDetectNIR = 0;
    private int rbgCameraId = 0;

    public boolean getDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean getNirOrDepth() {
        return nirOrDepth;
    }

    public void setNirOrDepth(boolean nirOrDepth) {
        this.nirOrDepth = nirOrDepth;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(int videoDirection) {
        this.videoDirection = videoDirection;
    }

    public String getDetectFrame() {
        return detectFrame;
    }

    public void setDetectFrame(String detectFrame) {
        this.detectFrame = detectFrame;
    }

    public int getDetectDirection() {
        return detectDirection;
    }

    public void setDetectDirection(int detectDirection) {
        this.detectDirection = detectDirection;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public int getMinimumFace() {
        return minimumFace;
    }

    public void setMinimumFace(int minimumFace) {
        this.minimumFace = minimumFace;
    }

    public float getBlur() {
        return blur;
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public void setIllumination(float illumination) {
        this.illumination = illumination;
    }

    public float getGesture() {
        return gesture;
    }

    public void setGesture(float gesture) {
        this.gesture = gesture;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getRoll() {
        return roll;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getOcclusion() {
        return occlusion;
    }

    public void setOcclusion(float occlusion) {
        this.occlusion = occlusion;
    }

    public float getLeftEye() {
        return leftEye;
    }

    public void setLeftEye(float leftEye) {
        this.leftEye = leftEye;
    }

    public float getRightEye() {
        return rightEye;
    }

    public void setRightEye(float rightEye) {
        this.rightEye = rightEye;
    }

    public float getNose() {
        return nose;
    }

    public void setNose(float nose) {
        this.nose = nose;
    }

    public float getMouth() {
        return mouth;
    }

    public void setMouth(float mouth) {
        this.mouth = mouth;
    }

    public float getLeftCheek() {
        return leftCheek;
    }

    public void setLeftCheek(float leftCheek) {
        this.leftCheek = leftCheek;
    }

    public float getRightCheek() {
        return rightCheek;
    }

    public void setRightCheek(float rightCheek) {
        this.rightCheek = rightCheek;
    }

    public float getChinContour() {
        return chinContour;
    }

    public void setChinContour(float chinContour) {
        this.chinContour = chinContour;
    }

    public float getCompleteness() {
        return completeness;
    }

    public void setCompleteness(float completeness) {
        this.completeness = completeness;
    }

    public float getLiveThreshold() {
        return liveThreshold;
    }

    public void setLiveThreshold(float liveThreshold) {
        this.liveThreshold = liveThreshold;
    }

    public float getIdThreshold() {
        return idThreshold;
    }

    public void setIdThreshold(float idThreshold) {
        this.idThreshold = idThreshold;
    }

    public float getRgbAndNirThreshold() {
        return rgbAndNirThreshold;
    }

    public void setRgbAndNirThreshold(float rgbAndNirThreshold) {
        this.rgbAndNirThreshold = rgbAndNirThreshold;
    }

    public int getCameraLightThreshold() {
        return cameraLightThreshold;
    }

    public void setCameraLightThreshold(int cameraLightThreshold) {
        this.cameraLightThreshold = cameraLightThreshold;
    }

    public int getActiveModel() {
        return activeModel;
    }

    public void setActiveModel(int activeModel) {
        this.activeModel = activeModel;
    }

    public int getTimeLapse() {
        return timeLapse;
    }

    public void setTimeLapse(int timeLapse) {
        this.timeLapse = timeLapse;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getdPass() {
        return dPass;
    }

    public boolean isQualityControl() {
        return qualityControl;
    }

    public void setQualityControl(boolean qualityControl) {
        this.qualityControl = qualityControl;
    }

    public boolean isLivingControl() {
        return livingControl;
    }

    public void setLivingControl(boolean livingControl) {
        this.livingControl = livingControl;
    }

    public float getRgbLiveScore() {
        return rgbLiveScore;
    }

    public void setRgbLiveScore(float rgbLiveScore) {
        this.rgbLiveScore = rgbLiveScore;
    }

    public float getNirLiveScore() {
        return nirLiveScore;
    }

    public void setNirLiveScore(float nirLiveScore) {
        this.nirLiveScore = nirLiveScore;
    }

    public float getDepthLiveScore() {
        return depthLiveScore;
    }

    public void setDepthLiveScore(float depthLiveScore) {
        this.depthLiveScore = depthLiveScore;
    }

    public int getFramesThreshold() {
        return framesThreshold;
    }

    public void setFramesThreshold(int framesThreshold) {
        this.framesThreshold = framesThreshold;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public int getMirrorRGB() {
        return mirrorRGB;
    }

    public void setMirrorRGB(int mirrorRGB) {
        this.mirrorRGB = mirrorRGB;
    }

    public int getMirrorNIR() {
        return mirrorNIR;
    }

    public void setMirrorNIR(int mirrorNIR) {
        this.mirrorNIR = mirrorNIR;
    }

    public boolean getRgbRevert() {
        return rgbRevert;
    }

    public void setRgbRevert(boolean rgbRevert) {
        this.rgbRevert = rgbRevert;
    }

    public boolean isAttribute() {
        return attribute;
    }

    public void setAttribute(boolean attribute) {
        this.attribute = attribute;
    }

    public int getRgbAndNirWidth() {
        return rgbAndNirWidth;
    }

    public void setRgbAndNirWidth(int rgbAndNirWidth) {
        this.rgbAndNirWidth = rgbAndNirWidth;
    }

    public int getRgbAndNirHeight() {
        return rgbAndNirHeight;
    }

    public void setRgbAndNirHeight(int rgbAndNirHeight) {
        this.rgbAndNirHeight = rgbAndNirHeight;
    }

    public int getDepthWidth() {
        return depthWidth;
    }

    public void setDepthWidth(int depthWidth) {
        this.depthWidth = depthWidth;
    }

    public int getDepthHeight() {
        return depthHeight;
    }

    public void setDepthHeight(int depthHeight) {
        this.depthHeight = depthHeight;
    }

    public boolean isUsingBestImage() {
        return usingBestImage;
    }

    public void setUsingBestImage(boolean usingBestImage) {
        this.usingBestImage = usingBestImage;
    }

    public int getBestImageScore() {
        return bestImageScore;
    }

    public void setBestImageScore(int bestImageScore) {
        this.bestImageScore = bestImageScore;
    }

    public float getFaceThreshold() {
        return faceThreshold;
    }

    public void setFaceThreshold(float faceThreshold) {
        this.faceThreshold = faceThreshold;
    }

    public boolean isDarkEnhance() {
        return darkEnhance;
    }

    public void setDarkEnhance(boolean darkEnhance) {
        this.darkEnhance = darkEnhance;
    }

    public boolean isBestImage() {
        return bestImage;
    }

    public void setBestImage(boolean bestImage) {
        this.bestImage = bestImage;
    }

    public boolean isLog() {
        return log;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public int getRgbVideoDirection() {
        return rgbVideoDirection;
    }

    public void setRgbVideoDirection(int rgbVideoDirection) {
        this.rgbVideoDirection = rgbVideoDirection;
    }

    public int getMirrorVideoRGB() {
        return mirrorVideoRGB;
    }

    public void setMirrorVideoRGB(int mirrorVideoRGB) {
        this.mirrorVideoRGB = mirrorVideoRGB;
    }

    public int getNirVideoDirection() {
        return nirVideoDirection;
    }

    public void setNirVideoDirection(int nirVideoDirection) {
        this.nirVideoDirection = nirVideoDirection;
    }

    public int getMirrorVideoNIR() {
        return mirrorVideoNIR;
    }

    public void setMirrorVideoNIR(int mirrorVideoNIR) {
        this.mirrorVideoNIR = mirrorVideoNIR;
    }

    public int getRgbDetectDirection() {
        return rgbDetectDirection;
    }

    public void setRgbDetectDirection(int rgbDetectDirection) {
        this.rgbDetectDirection = rgbDetectDirection;
    }

    public int getMirrorDetectRGB() {
        return mirrorDetectRGB;
    }

    public void setMirrorDetectRGB(int mirrorDetectRGB) {
        this.mirrorDetectRGB = mirrorDetectRGB;
    }

    public int getNirDetectDirection() {
        return nirDetectDirection;
    }

    public void setNirDetectDirection(int nirDetectDirection) {
        this.nirDetectDirection = nirDetectDirection;
    }

    public int getMirrorDetectNIR() {
        return mirrorDetectNIR;
    }

    public void setMirrorDetectNIR(int mirrorDetectNIR) {
        this.mirrorDetectNIR = mirrorDetectNIR;
    }

    public int getRBGCameraId() {
        return rbgCameraId;
    }

    public void setRBGCameraId(int rbgCameraId) {
        this.rbgCameraId = rbgCameraId;
    }
}
