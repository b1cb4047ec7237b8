/*
 * Keeps one shared face SDK instance: init checks the licence, then initModel loads detection,
 * quality, attribute, best-image, dark-enhance, safety-hat and mask models and reports through an
 * SdkInitListener. Frames enter through onDetectCheck, which tracks faces quickly on one
 * single-thread executor, sends a draw callback, then hands the image to onLivenessCheck for
 * accurate detection on a second executor. That stage adds optional mask and hat scores, runs the
 * best-image check and then the quality check, and ends in onFaceDetectCallback. Each stage drops
 * a new frame while its previous task is unfinished. initModel must run before detection, and
 * initDataBases before identifyUser.
 */
package com.baidu.idl.face.main.attribute.manager;

import android.content.Context;

import com.baidu.idl.face.main.attribute.callback.FaceDetectCallBack;
import com.baidu.idl.face.main.attribute.listener.SdkInitListener;
import com.baidu.idl.face.main.attribute.model.LivenessModel;
import com.baidu.idl.main.facesdk.FaceAuth;
import com.baidu.idl.main.facesdk.FaceDarkEnhance;
import com.baidu.idl.main.facesdk.FaceDetect;
import com.baidu.idl.main.facesdk.FaceFeature;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.FaceMouthMask;
import com.baidu.idl.main.facesdk.FaceSafetyHat;
import com.baidu.idl.main.facesdk.FaceSearch;
import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceDetectListConf;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.model.BDFaceOcclusion;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.idl.main.facesdk.model.BDFaceSDKConfig;
import com.baidu.idl.main.facesdk.model.Feature;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.example.datalibrary.db.DBManager;
import com.example.datalibrary.model.User;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 模型管理
 */

public class FaceSDKManager {
    /**
     * Status codes for initStatus; it starts at SDK_UNACTIVATION, and the only value this class
     * assigns afterwards is SDK_MODEL_LOAD_SUCCESS (0), from the mask model's callback.
     */
    public static final int SDK_UNACTIVATION = 1;
    public static final int SDK_UNINIT = 2;
    public static final int SDK_INITING = 3;
    public static final int SDK_INITED = 4;
    public static final int SDK_INIT_FAIL = 5;
    public static final int SDK_INIT_SUCCESS = 6;
    public static final int SDK_MODEL_LOAD_SUCCESS = 0;
    /**
     * volatile so that other threads reading the status see the write made inside the
     * model-loading callback.
     */
    public static volatile int initStatus = SDK_UNACTIVATION;
    public static volatile boolean initModelSuccess = false;
    //口罩检测
    public static boolean isDetectMask = false;
    /**
     * faceAuth is built in the constructor; the other four objects stay null until initModel runs
     * and are replaced on each later initModel call.
     */
    private FaceAuth faceAuth;
    private FaceDetect faceDetect;
    private FaceMouthMask faceMouthMask;
    private FaceDarkEnhance faceDarkEnhance;
    private FaceSafetyHat faceSafetyHat;
    /**
     * Shared result buffer for the mask and then the hat score; it is only written on the es2
     * worker, and the hat result overwrites the mask result.
     */
    private float[] scores;
    /**
     * Built eagerly, unlike the detection models, so identifyUser and initDataBases can use them
     * before initModel has run.
     */
    private final FaceFeature faceFeature = new FaceFeature();
    private final FaceSearch faceSearch = new FaceSearch();
    /** The registered users whose features initDataBases put into faceSearch, by id. */
    private final Map<Integer, User> users = new ConcurrentHashMap<>();

    /**
     * es runs fast tracking and es2 runs accurate detection; being single-threaded, each runs at
     * most one frame at a time.
     */
    private ExecutorService es = Executors.newSingleThreadExecutor();
    private ExecutorService es2 = Executors.newSingleThreadExecutor();

    /**
     * Handles of the last task submitted to es and es2, checked with isDone to skip frames while a
     * stage is busy.
     */
    private Future future;
    private Future future2;

    /**
     * Private so that only HolderClass creates the instance; logging is set up before the core run
     * mode is configured.
     */
    private FaceSDKManager() {
        faceAuth = new FaceAuth();
        setActiveLog();
        // 设置运行超参
        faceAuth.setCoreConfigure(BDFaceSDKCommon.BDFaceCoreRunMode.BDFACE_LITE_POWER_LOW, 2);
    }

    /**
     * Reads the log flag from the config on each call, so calling it again after the setting
     * changes switches SDK logging on or off.
     */
    public void setActiveLog() {
        if (faceAuth != null) {
            // 日志信息开关方法，1为打开，0为关闭
            if (SingleBaseConfig.getBaseConfig().isLog()) {
                faceAuth.setActiveLog(BDFaceSDKCommon.BDFaceLogInfo.BDFACE_LOG_TYPE_ALL, 1);
            } else {
                faceAuth.setActiveLog(BDFaceSDKCommon.BDFaceLogInfo.BDFACE_LOG_TYPE_ALL, 0);
            }
        }
    }


    /**
     * The JVM initializes this holder class on the first getInstance call, so exactly one
     * FaceSDKManager is created then, without explicit locking.
     */
    private static class HolderClass {
        private static final FaceSDKManager instance = new FaceSDKManager();
    }

    /**
     * 获取manager实例
     *
     * @return FaceSDKManager
     */
    public static FaceSDKManager getInstance() {
        return HolderClass.instance;
    }


    /**
     * Checks the licence, then loads the models. A refused licence reports initLicenseFail and
     * loads nothing.
     */
    public void init(final Context context, final SdkInitListener listener) {
        // initStart fires at once on the calling thread, before the licence answer arrives.
        listener.initStart();
        faceAuth.initLicense(context, new Callback() {
            @Override
            public void onResponse(int code, String response) {
                if (code != 0) {
                    listener.initLicenseFail(code, response);
                    return;
                }
                listener.initLicenseSuccess();
                // Model loading starts from inside the licence callback, so it runs on whichever
                // thread delivers that response.
                initModel(context, listener);
            }
        });
    }

    /**
     * Null until initModel has run; onDetectCheck and onLivenessCheck call through this getter and
     * need it set.
     */
    public FaceDetect getFaceDetect() {
        return faceDetect;
    }

    public FaceFeature getFaceFeature() {
        return faceFeature;
    }

    /**
     * Loads the registered users' features into the face search, in place of what an earlier call
     * loaded.
     */
    public synchronized void initDataBases(Context context) {
        // Removes from the search index every id pushed by the previous call before clearing the
        // map, so index and map hold the same users; otherwise deleted users would stay
        // searchable.
        for (Integer id : users.keySet()) {
            faceSearch.delPersonById(id);
        }
        users.clear();
        // An empty query leaves the index empty, so identifyUser then returns null; synchronized
        // keeps two reloads from interleaving their deletes and pushes.
        for (User user : new DBManager(context).queryUsers()) {
            faceSearch.pushPersonById(user.getId(), user.getFeature());
            users.put(user.getId(), user);
        }
    }

    /**
     * The registered user whose feature best matches the face of the model (image and landmarks of
     * the accurate pass), with a score (0 to 100) at or above the recognition threshold; null when
     * none does.
     */
    public User identifyUser(LivenessModel livenessModel) {
        // Without landmarks no feature can be extracted, so a model that has not been through
        // detection yields null.
        if (livenessModel == null || livenessModel.getLandmarks() == null) {
            return null;
        }
        // The feature type here must match the one used in the search below so the vectors are
        // comparable.
        byte[] feature = faceFeature.feature(BDFaceSDKCommon.FeatureType.BDFACE_FEATURE_TYPE_LIVE_PHOTO,
                livenessModel.getBdFaceImageInstance(), livenessModel.getLandmarks());
        // Asks for at most one match scoring at or above the configured idThreshold.
        List<? extends Feature> found = faceSearch.search(BDFaceSDKCommon.FeatureType.BDFACE_FEATURE_TYPE_LIVE_PHOTO,
                SingleBaseConfig.getBaseConfig().getIdThreshold(), 1, feature, false);
        // The matched id is mapped back through users; users.get gives null if that id was not
        // loaded by initDataBases.
        return found == null || found.isEmpty() ? null : users.get(found.get(0).getId());
    }

    /**
     * faceDetect must exist before initConfig, which returns false while it is null. Each model
     * reports its own failure, so the listener can see several initModelFail calls. The models load
     * in order on the SDK's queue; the mask model, last, sets the status and reports success only
     * when no model failed.
     */
    public void initModel(final Context context, final SdkInitListener listener) {
        // A one-element array because the anonymous callbacks can only capture effectively final
        // locals, yet each needs to set the shared failure flag.
        final boolean[] failed = {false};
        // A fresh native instance per call, so calling initModel again builds a new detector
        // instead of reusing the old one.
        BDFaceInstance instance = new BDFaceInstance();
        instance.creatInstance();

        faceDetect = new FaceDetect(instance);

        faceMouthMask = new FaceMouthMask();
        faceDarkEnhance=new FaceDarkEnhance();
        faceSafetyHat=new FaceSafetyHat();

        // 检测配置初始化
        initConfig();
        // 初始化快速检测模型
         faceDetect.initModel(context,
                 "face-sdk-models/detect/detect_rgb-customized-pa-192.model.float32-0.0.18.1", "face-sdk-models/align/align_rgb-customized-pa-fast.model.float32-0.7.5.5",
                 BDFaceSDKCommon.DetectType.DETECT_VIS,
                 BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_FAST, new Callback() {
                     @Override
                     public void onResponse(int i, String s) {
                         // Any non-zero code marks the whole load as failed and reports it; the
                         // listener may be null here.
                         if (i != 0) {
                             failed[0] = true;
                             if (listener != null) {
                                 listener.initModelFail(i, s);
                             }
                         }
                     }
                 });

        //初始化精准检测模型
        faceDetect.initModel(context,
                "face-sdk-models/detect/detect_rgb-customized-pa-192.model.float32-0.0.18.1", "face-sdk-models/align/align_rgb-customized-pa-80.model.float32-6.4.14.4",
                BDFaceSDKCommon.DetectType.DETECT_VIS,
                BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_ACCURATE, new Callback() {
                    @Override
                    public void onResponse(int i, String s) {
                        if (i != 0) {
                            failed[0] = true;
                            if (listener != null) {
                                listener.initModelFail(i, s);
                            }
                        }
                    }
                });

        //初始化模糊度和遮挡
        faceDetect.initQuality(context,
                "face-sdk-models/blur/blur-customized-pa-addcloud_quant_e19.model.float32-3.0.13.3", "face-sdk-models/occlusion/occlusion-customized-pa-paddle.model.float32-2.0.7.3",
                new Callback() {
                    @Override
                    public void onResponse(int i, String s) {
                        if (i != 0) {
                            failed[0] = true;
                            if (listener != null) {
                                listener.initModelFail(i, s);
                            }
                        }
                    }
                });

        //人脸属性模型
        faceDetect.initAttrbute(context,
                "face-sdk-models/attribute/attribute-customized-pa-mobile.model.float32-1.0.9.5",
                new Callback() {
                    @Override
                    public void onResponse(int i, String s) {
                        if (i != 0) {
                            failed[0] = true;
                            if (listener != null) {
                                listener.initModelFail(i, s);
                            }
                        }
                    }
                });

        // 人脸最优模型
        faceDetect.initBestImage(context,
                "face-sdk-models/best_image/best_image-mobilenet-pa-dcqe449_live_e51_relu_128.model.float32-1.0.3.1",
                new Callback() {
                    @Override
                    public void onResponse(int i, String s) {
                        if (i != 0) {
                            failed[0] = true;
                            if (listener != null) {
                                listener.initModelFail(i, s);
                            }
                        }
                    }
                });


        // 暗光增强模型初始化
        faceDarkEnhance.initFaceDarkEnhance(context,
                "face-sdk-models/dark_enhance/dark_enhance-customized-pa-zero_depthwise.model.float32-1.0.2.2",
                new Callback() {
                    @Override
                    public void onResponse(int code, String response) {
                        // code非0为失败
                        if (code != 0) {
                            failed[0] = true;
                            if (listener != null) {
                                listener.initModelFail(code, response);
                            }
                        }

                    }
                });
        // 安全帽模型初始化
        faceSafetyHat.initModel(context,
                 "face-sdk-models/safetyhat/attribute-customized-pa-nquanmao0207.model.float32-1.0.68.1",
                new Callback() {
                    @Override
                    public void onResponse(int code, String response) {
                        // code非0为失败
                        if (code != 0) {
                            failed[0] = true;
                            if (listener != null) {
                                listener.initModelFail(code, response);
                            }
                        }
                    }
                });


        // 口罩检测模型初始化
        faceMouthMask.initModel(context, "face-sdk-models/mouth_mask/mouth_mask-customized-pa-facemask_3classes_20220117.model.float32-1.0.8.1", new Callback() {
            @Override
            public void onResponse(int code, String response) {
                // A mask failure is reported on its own and leaves initStatus unchanged.
                if (code != 0) {
                    if (listener != null) {
                        listener.initModelFail(code, response);
                    }
                    return;
                }
                // An earlier model already reported initModelFail, so neither success nor the
                // status change is issued.
                if (failed[0]) {
                    return;
                }
                // Reached only when every model loaded, for example all eight callbacks returning
                // code 0.
                initStatus = SDK_MODEL_LOAD_SUCCESS;
                if (listener != null) {
                    listener.initModelSuccess();
                }

            }
        });


    }


    /**
     * Builds a fresh config from the current settings on each call, so calling it again after a
     * settings change reloads detection limits; returns false before initModel has created
     * faceDetect.
     */
    public boolean initConfig() {
        if (faceDetect != null) {
            BDFaceSDKConfig config = new BDFaceSDKConfig();

            // At most two faces per frame; the RGB and NIR face thresholds share one setting, and
            // the quality switch turns on illumination, head pose, occlusion and blur together.
            config.maxDetectNum = 2;
            config.minFaceSize = SingleBaseConfig.getBaseConfig().getMinimumFace();

            config.notRGBFaceThreshold = SingleBaseConfig.getBaseConfig().getFaceThreshold();
            config.notNIRFaceThreshold = SingleBaseConfig.getBaseConfig().getFaceThreshold();
            config.isAttribute = SingleBaseConfig.getBaseConfig().isAttribute();
            config.isIllumination = SingleBaseConfig.getBaseConfig().isQualityControl();
            config.isHeadPose = SingleBaseConfig.getBaseConfig().isQualityControl();
            config.isOcclusion = SingleBaseConfig.getBaseConfig().isQualityControl();
            config.isCheckBlur = SingleBaseConfig.getBaseConfig().isQualityControl();
            faceDetect.loadConfig(config);
            return true;
        } else {
            return false;
        }
    }


    public void onDetectCheck(final byte[] rgbData, final byte[] nirData, final byte[] depthData,
                              final int rgbWidth, final int rgbHeight, final int liveCheckMode, final int checkStep, final FaceDetectCallBack faceDetectCallBack) {
        // While the previous tracking task runs, this frame is dropped and the caller gets no
        // callback for it.
        if (future != null && !future.isDone()) {
            return;
        }

        future = es.submit(new Runnable() {
            @Override
            public void run() {
                final LivenessModel livenessModel = new LivenessModel();
                long startTime = System.currentTimeMillis();


                // The frame is read as NV21 with the rotation and mirroring from the config.
                BDFaceImageInstance rgbInstance = new BDFaceImageInstance(rgbData, rgbWidth, rgbHeight, BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21,
                        SingleBaseConfig.getBaseConfig().getRgbDetectDirection(), SingleBaseConfig.getBaseConfig().getMirrorDetectRGB());

                BDFaceImageInstance rgbDarkInstance;
                // With dark enhance on, the original image is destroyed and the enhanced copy
                // replaces it for the rest of the pipeline.
                if (SingleBaseConfig.getBaseConfig().isDarkEnhance()){
                    // 暗光增强
                    rgbDarkInstance=faceDarkEnhance.faceDarkEnhance(rgbInstance);
                    rgbInstance.destory();
                    rgbInstance=rgbDarkInstance;
                }

                long rgbRunTime = System.currentTimeMillis();
                // Stored before tracking, so the draw callback already has the image.
                livenessModel.setBdFaceImageInstance(rgbInstance.getImage());
                // Fast tracking pass; its face list later seeds the accurate detection.
                FaceInfo[] trackFaceInfo = FaceSDKManager.getInstance().getFaceDetect().track(BDFaceSDKCommon.DetectType.DETECT_VIS,
                        BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_FAST, rgbInstance);
                long rgbEndTime = System.currentTimeMillis();
                livenessModel.setRgbDetectDuration(rgbEndTime - rgbRunTime);

                // The first face becomes the primary face; track status 1 marks a fast-only
                // result, and onLivenessCheck raises it to 2.
                if (trackFaceInfo != null && trackFaceInfo.length > 0) {
                    livenessModel.setTrackFaceInfo(trackFaceInfo);
                    livenessModel.setFaceInfo(trackFaceInfo[0]);

                    livenessModel.setTrackStatus(1);


                    livenessModel.setLandmarks(trackFaceInfo[0].landmarks);


                    // 进行绘制处理
                    if (faceDetectCallBack != null) {
                        // Drawing is signalled here, without waiting for the accurate pass on es2.
                        faceDetectCallBack.onFaceDetectDarwCallback(livenessModel);
                    }

                    // From here onLivenessCheck owns rgbInstance and destroys it on every path,
                    // including the busy-skip.
                    onLivenessCheck(rgbInstance, nirData, depthData, rgbWidth, rgbHeight, livenessModel.getLandmarks(),
                            livenessModel, startTime, liveCheckMode, checkStep, faceDetectCallBack, trackFaceInfo);


                } else {
                    // No face: the image is freed here, the caller receives null for both
                    // callbacks and a tip with code 0.
                    rgbInstance.destory();
                    // 进行绘制处理
                    if (faceDetectCallBack != null) {
                        faceDetectCallBack.onFaceDetectCallback(null);
                        faceDetectCallBack.onFaceDetectDarwCallback(null);
                        faceDetectCallBack.onTip(0, "未检测到人脸");
                    }
                }
            }
        });
    }

    /**
     * 质量检测方法
     *
     * @param livenessModel
     * @param faceDetectCallBack
     * @return
     */
    public boolean onQualityCheck(final LivenessModel livenessModel, final FaceDetectCallBack faceDetectCallBack) {

        // 判断是否开启质量检测
        if (!SingleBaseConfig.getBaseConfig().isQualityControl()) {
            // With quality control off, every face passes without looking at pose, blur, light or
            // occlusion.
            return true;
        }

        // Checks run in order and stop at the first failure with tip code -1; faceDetectCallBack
        // must be non-null when one fails. Pose uses absolute angles, e.g. gesture limit 20 and
        // yaw -25 gives 25 > 20, so the face fails.
        if (null != livenessModel && null != livenessModel.getFaceInfo()) {
            if (Math.abs(livenessModel.getFaceInfo().yaw) > SingleBaseConfig.getBaseConfig().getGesture()) {
                faceDetectCallBack.onTip(-1, "人脸左右偏转角超出限制");
                return false;
            }
            if (Math.abs(livenessModel.getFaceInfo().roll) > SingleBaseConfig.getBaseConfig().getGesture()) {
                faceDetectCallBack.onTip(-1, "人脸平行平面内的头部旋转角超出限制");
                return false;
            }
            if (Math.abs(livenessModel.getFaceInfo().pitch) > SingleBaseConfig.getBaseConfig().getGesture()) {
                faceDetectCallBack.onTip(-1, "人脸上下偏转角超出限制");
                return false;
            }
            // Blur is an upper limit while illumination is a lower limit.
            if (livenessModel.getFaceInfo().bluriness > SingleBaseConfig.getBaseConfig().getBlur()) {
                faceDetectCallBack.onTip(-1, "图片模糊");
                return false;
            }
            if (livenessModel.getFaceInfo().illum < SingleBaseConfig.getBaseConfig().getIllumination()) {
                faceDetectCallBack.onTip(-1, "图片光照不通过");
                return false;
            }
            if (livenessModel.getFaceInfo().occlusion != null) {
                BDFaceOcclusion occlusion = livenessModel.getFaceInfo().occlusion;
                // Each occlusion region has its own upper limit in the config; values above the
                // limit reject the face.
                if (occlusion.leftEye > SingleBaseConfig.getBaseConfig().getLeftEye()) {
                    faceDetectCallBack.onTip(-1, "左眼遮挡");
                    return false;
                }
                if (occlusion.rightEye > SingleBaseConfig.getBaseConfig().getRightEye()) {
                    faceDetectCallBack.onTip(-1, "右眼遮挡");
                    return false;
                }
                if (occlusion.nose > SingleBaseConfig.getBaseConfig().getNose()) {
                    faceDetectCallBack.onTip(-1, "鼻子遮挡");
                    return false;
                }
                if (occlusion.mouth > SingleBaseConfig.getBaseConfig().getMouth()) {
                    faceDetectCallBack.onTip(-1, "嘴巴遮挡");
                    return false;
                }
                if (occlusion.leftCheek > SingleBaseConfig.getBaseConfig().getLeftCheek()) {
                    faceDetectCallBack.onTip(-1, "左脸遮挡");
                    return false;
                }
                if (occlusion.rightCheek > SingleBaseConfig.getBaseConfig().getRightCheek()) {
                    faceDetectCallBack.onTip(-1, "右脸遮挡");
                    return false;
                }
                if (occlusion.chin > SingleBaseConfig.getBaseConfig().getChinContour()) {
                    faceDetectCallBack.onTip(-1, "下巴遮挡");
                    return false;
                }
                return true;
            }
        }

        // 无人脸信息或无遮挡信息时不通过
        return false;

    }

    /**
     * If accurate detection is still busy, this frame's image is destroyed and the frame is
     * skipped. In that case only the draw callback from tracking reaches the caller.
     * liveCheckMode and landmarks are not read here.
     */
    public void onLivenessCheck(final BDFaceImageInstance rgbInstance, final byte[] nirData, final byte[] depthData, final int rgbWidth,
                                final int rgbHeight, final float[] landmarks, final LivenessModel livenessModel,
                                final long startTime, final int liveCheckMode, final int checkStep, final FaceDetectCallBack faceDetectCallBack, final FaceInfo[] fastFaceInfos) {

        if (future2 != null && !future2.isDone()) {
            rgbInstance.destory();
            return;
        }

        future2 = es2.submit(new Runnable() {
            @Override
            public void run() {

                // Options are read from the config on every frame, so a settings change applies to
                // the next frame.
                BDFaceDetectListConf faceDetectConf = new BDFaceDetectListConf();
                faceDetectConf.usingQuality = SingleBaseConfig.getBaseConfig().isQualityControl();
                faceDetectConf.usingHeadPose = SingleBaseConfig.getBaseConfig().isQualityControl();
                faceDetectConf.usingBestImage = SingleBaseConfig.getBaseConfig().isBestImage();
                faceDetectConf.usingAttribute = SingleBaseConfig.getBaseConfig().isAttribute();

                // Accurate detection is seeded with the fast-track faces.
                FaceInfo[] faceInfos = FaceSDKManager.getInstance().getFaceDetect().detect(BDFaceSDKCommon.DetectType.DETECT_VIS,
                        BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_ACCURATE, rgbInstance, fastFaceInfos, faceDetectConf);
                if (null != faceInfos && faceInfos.length > 0) {
                    // The accurate result replaces the tracked face and landmarks; identifyUser
                    // later extracts its feature from these landmarks.
                    livenessModel.setFaceInfo(faceInfos[0]);
                    livenessModel.setTrackStatus(2);
                    livenessModel.setLandmarks(faceInfos[0].landmarks);

                    // 进行人脸口罩检测
                    if (isDetectMask==true){
                        scores=faceMouthMask.checkMask(rgbInstance,faceInfos);
                        if (scores!=null){
                            livenessModel.setMaskScore(scores[0]);
                        }

                        // 安全帽检测
                        scores=faceSafetyHat.checkHat(rgbInstance,faceInfos);
                        if (scores!=null){
                            livenessModel.setSafetyHatScore(scores[0]);
                        }

                    }


                    // 最优人脸检测
                    if (!FaceSDKManager.getInstance().onBestImageCheck(livenessModel, faceDetectCallBack)) {
                        livenessModel.setQualityCheck(false);
                        rgbInstance.destory();
                        livenessModel.setAllDetectDuration(System.currentTimeMillis() - startTime);
                        if (faceDetectCallBack != null) {
                            faceDetectCallBack.onFaceDetectCallback(livenessModel);
                        }
                        return;
                    }

                    // 进行质量检测
                    if (!onQualityCheck(livenessModel, faceDetectCallBack)) {
                        livenessModel.setQualityCheck(false);
                        livenessModel.setAllDetectDuration(System.currentTimeMillis() - startTime);
                        rgbInstance.destory();
                        // 进行绘制处理
                        if (faceDetectCallBack != null) {
                            faceDetectCallBack.onFaceDetectCallback(livenessModel);
                        }
                        return;
                    }

                    // Passed both checks; the image is freed before the callback, so the callback
                    // should not use rgbInstance.
                    livenessModel.setQualityCheck(true);
                    livenessModel.setAllDetectDuration(System.currentTimeMillis() - startTime);
                    rgbInstance.destory();
                    // 进行绘制处理
                    if (faceDetectCallBack != null) {
                        faceDetectCallBack.onFaceDetectCallback(livenessModel);
                    }
                } else {
                    // No face from the accurate pass: the model keeps the fast-track face with
                    // status 1, its quality flag is never set here, and it is still reported.
                    livenessModel.setAllDetectDuration(System.currentTimeMillis() - startTime);
                    rgbInstance.destory();
                    // 进行绘制处理
                    if (faceDetectCallBack != null) {
                        faceDetectCallBack.onFaceDetectCallback(livenessModel);
                    }
                    return;
                }
            }
        });
    }


    /**
     * 进行最优人脸检测
     *
     * @param livenessModel
     * @param faceDetectCallBack
     * @return
     */
    public boolean onBestImageCheck(final LivenessModel livenessModel, final FaceDetectCallBack faceDetectCallBack) {
        // 判断是否开启最优人脸检测
        if (!SingleBaseConfig.getBaseConfig().isBestImage()) {
            // With best-image checking off, every face passes.
            return true;
        }

        // The 0.5 limit is fixed in code, not taken from the config; a null model or face info
        // passes this check.
        if (null != livenessModel && null != livenessModel.getFaceInfo()) {
            // 最优人脸检测，只检测过阈值
            if (livenessModel.getFaceInfo().bestImageScore < 0.5) {
                faceDetectCallBack.onTip(-1, "最优人脸不通过");
                return false;
            }

        }
        return true;

    }

    /**
     * Forwards to onDetectCheck, passing its checkStep in the liveCheckMode slot and a fixed 1 as
     * checkStep.
     */
    public void onAttrDetectCheck(final byte[] rgbData, final byte[] nirData, final byte[] depthData,
                                  final int rgbWidth, final int rgbHeight, final int checkStep, final FaceDetectCallBack faceDetectCallBack) {
        onDetectCheck(rgbData, nirData, depthData, rgbWidth, rgbHeight, checkStep, 1, faceDetectCallBack);
    }
}
