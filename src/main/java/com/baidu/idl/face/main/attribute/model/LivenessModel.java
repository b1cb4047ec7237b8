/*
 * Holds one frame's detection result as plain fields with getters and setters and no logic of its
 * own. Fields stay null, zero or false until they are set. FaceRGBMeetingActivity checks
 * isQualityCheck before it tries to identify anyone.
 */
package com.baidu.idl.face.main.attribute.model;

import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;

/**
 * The detection result of one camera frame.
 */
public class LivenessModel {

    private BDFaceImageInstance bdFaceImageInstance;
    /**
     * The array is stored and returned as given, not copied, so whoever set it shares it with
     * every reader of the model.
     */
    private FaceInfo[] trackFaceInfo;
    private FaceInfo faceInfo;
    /**
     * Like trackFaceInfo, this array is shared by reference between the setter's caller and the
     * getter's callers.
     */
    private float[] landmarks;
    /** 1 after fast tracking, 2 after the accurate pass. */
    private int trackStatus;
    private float maskScore;
    private float safetyHatScore;
    /**
     * When false, FaceRGBMeetingActivity.onFaceDetectCallback returns without identifying the
     * face, so no sign-in can come from that frame.
     */
    private boolean qualityCheck;
    private long rgbDetectDuration;
    private long allDetectDuration;

    public BDFaceImageInstance getBdFaceImageInstance() {
        return bdFaceImageInstance;
    }

    public void setBdFaceImageInstance(BDFaceImageInstance bdFaceImageInstance) {
        this.bdFaceImageInstance = bdFaceImageInstance;
    }

    public FaceInfo[] getTrackFaceInfo() {
        return trackFaceInfo;
    }

    public void setTrackFaceInfo(FaceInfo[] trackFaceInfo) {
        this.trackFaceInfo = trackFaceInfo;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public void setFaceInfo(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public float[] getLandmarks() {
        return landmarks;
    }

    public void setLandmarks(float[] landmarks) {
        this.landmarks = landmarks;
    }

    public int getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(int trackStatus) {
        this.trackStatus = trackStatus;
    }

    public float getMaskScore() {
        return maskScore;
    }

    public void setMaskScore(float maskScore) {
        this.maskScore = maskScore;
    }

    public float getSafetyHatScore() {
        return safetyHatScore;
    }

    public void setSafetyHatScore(float safetyHatScore) {
        this.safetyHatScore = safetyHatScore;
    }

    public boolean isQualityCheck() {
        return qualityCheck;
    }

    public void setQualityCheck(boolean qualityCheck) {
        this.qualityCheck = qualityCheck;
    }

    public long getRgbDetectDuration() {
        return rgbDetectDuration;
    }

    public void setRgbDetectDuration(long rgbDetectDuration) {
        this.rgbDetectDuration = rgbDetectDuration;
    }

    public long getAllDetectDuration() {
        return allDetectDuration;
    }

    public void setAllDetectDuration(long allDetectDuration) {
        this.allDetectDuration = allDetectDuration;
    }
}
