/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * The SDK's enums.
 */
package com.baidu.idl.main.facesdk.model;

public class BDFaceSDKCommon {

    public enum DetectType { DETECT_VIS, DETECT_NIR }

    public enum AlignType { BDFACE_ALIGN_TYPE_RGB_ACCURATE, BDFACE_ALIGN_TYPE_RGB_FAST, BDFACE_ALIGN_TYPE_NIR_ACCURATE }

    public enum BDFaceImageType { BDFACE_IMAGE_TYPE_RGB, BDFACE_IMAGE_TYPE_BGR, BDFACE_IMAGE_TYPE_RGBA, BDFACE_IMAGE_TYPE_YUV_NV21, BDFACE_IMAGE_TYPE_DEPTH, BDFACE_IMAGE_TYPE_GRAY }

    public enum BDFaceCoreRunMode { BDFACE_LITE_POWER_HIGH, BDFACE_LITE_POWER_LOW, BDFACE_LITE_POWER_FULL }

    public enum BDFaceLogInfo { BDFACE_LOG_TYPE_ALL }

    /** The ordinal is the feature type code the search takes. */
    public enum FeatureType { BDFACE_FEATURE_TYPE_LIVE_PHOTO, BDFACE_FEATURE_TYPE_ID_PHOTO, BDFACE_FEATURE_TYPE_NIR, BDFACE_FEATURE_TYPE_RGBD }
}
