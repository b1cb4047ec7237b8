/*
 * Manages a native face-feature gallery and compares features. The push and delete methods add or
 * remove features by id, getSize reports the gallery count, search returns matches for a query
 * feature, and compare scores two features directly. The push, delete and size calls take no
 * instance index, while compare and search pass the index of the held BDFaceInstance. The
 * deprecated pushPoint and delPoint overloads call the same native methods as their replacements,
 * so both names behave identically.
 */
package com.baidu.idl.main.facesdk;

import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.idl.main.facesdk.model.Feature;

import java.util.List;

public class FaceSearch {

    private BDFaceInstance bdFaceInstance;

    public FaceSearch(BDFaceInstance bdFaceInstance) {
        if (bdFaceInstance == null) {
            return;
        }
        this.bdFaceInstance = bdFaceInstance;
    }

    public FaceSearch() {
        bdFaceInstance = new BDFaceInstance();
        bdFaceInstance.getDefautlInstance();
    }

    /**
     * @deprecated 使用 pushPersonById
     */
    @Deprecated
    public int pushPoint(int id, byte[] featureByte) {
        return nativePushPoint(id, featureByte);
    }

    public int pushPersonById(int id, byte[] featureByte) {
        return nativePushPoint(id, featureByte);
    }

    /**
     * @deprecated 使用 pushPersonFeatureList
     */
    @Deprecated
    public int pushPoint(List<? extends Feature> data) {
        return nativePushPointArry(data);
    }

    /**
     * 人脸注册到底库
     * @param data
     * @return
     */
    public int pushPersonFeatureList(List<? extends Feature> data) {
        // Pushes the whole list in one native call and returns the native status.
        return nativePushPointArry(data);
    }

    /**
     * @deprecated 使用 delPersonById
     */
    @Deprecated
    public int delPoint(int id) {
        return nativeDelPoint(id);
    }

    /**
     * 从底库中删除人脸
     * @param id
     * @return
     */
    public int delPersonById(int id) {
        return nativeDelPoint(id);
    }

    /**
     * 比较两个特征，参数为空或实例无效时返回 -1
     */
    public float compare(BDFaceSDKCommon.FeatureType featureType,
                         byte[] feature1, byte[] feature2, boolean isCompress) {
        // Null inputs and an index of 0 both give -1, so the return value cannot show which check
        // failed.
        if (featureType == null || feature1 == null || feature2 == null) {
            return -1;
        }
        long instanceIndex = bdFaceInstance.getIndex();
        if (instanceIndex == 0) {
            return -1;
        }
        // The feature type is passed as its enum ordinal, so reordering the FeatureType constants
        // changes what native code receives.
        return nativeCompare(instanceIndex, featureType.ordinal(), feature1, feature2, isCompress);
    }

    public int getSize() {
        return nativeGetSize();
    }

    public List<? extends Feature> search(BDFaceSDKCommon.FeatureType featureType, float score,
                                          int topN, byte[] feature1, boolean isCompress) {
        // featureType must be non-null because ordinal() is called on it, and an index of 0 is
        // passed through without a check, unlike compare.
        return nativeSearch(bdFaceInstance.getIndex(),
                featureType.ordinal(), score, topN, feature1, isCompress);
    }

    /**
     * 获取相似度较高列表
     * @param feature1
     * @param score
     * @param isCompress
     * @return
     */
    public List<? extends Feature> search(BDFaceSDKCommon.FeatureType featureType, float score,
                                          byte[] feature1, boolean isCompress) {
        // This score-only form passes a topN of 0.
        return search(featureType, score, 0, feature1, isCompress);
    }

    public List<? extends Feature> search(BDFaceSDKCommon.FeatureType featureType, int topN,
                                          byte[] feature1, boolean isCompress) {
        // This topN-only form passes -0.1f as the score threshold.
        return search(featureType, -0.1f, topN, feature1, isCompress);
    }

    private native int nativePushPoint(int id, byte[] featureByte);

    private native int nativePushPointArry(List<? extends Feature> data);

    private native int nativeDelPoint(int id);

    private native float nativeCompare(long instanceIndex, int type, byte[] feature1, byte[] feature2, boolean isCompress);

    private native int nativeGetSize();

    private native List<? extends Feature> nativeSearch(long instanceIndex, int type, float score,
                                                        int topN, byte[] feature1, boolean isCompress);

}
