/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Face detection computed from the frame's brightness: the face is the box of the pixels that
 * stand out from the frame's border; a blank frame has none. Landmarks (5 points: eyes, nose,
 * mouth corners) are centres of mass of the box's quarters and of the whole box; pose, blur,
 * illumination, occlusion and best-image values are measured inside the box.
 */
package com.baidu.idl.main.facesdk;

import android.content.Context;

import com.baidu.idl.main.facesdk.callback.Callback;
import com.baidu.idl.main.facesdk.model.BDFaceDetectListConf;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.model.BDFaceOcclusion;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.idl.main.facesdk.model.BDFaceSDKConfig;
import com.baidu.idl.main.facesdk.utils.FileUitls;

public class FaceDetect {

    /** A pixel belongs to the face when its brightness differs this much from the border's. */
    private static final int CONTENT = 24;

    private BDFaceSDKConfig config = new BDFaceSDKConfig();

    public FaceDetect(BDFaceInstance instance) {
    }

    public void initModel(Context context, String detectModel, String alignModel, BDFaceSDKCommon.DetectType detectType, BDFaceSDKCommon.AlignType alignType, Callback callback) {
        loadModels(context, callback, detectModel, alignModel);
    }

    public void initQuality(Context context, String blurModel, String occlusionModel, Callback callback) {
        loadModels(context, callback, blurModel, occlusionModel);
    }

    public void initAttrbute(Context context, String model, Callback callback) {
        loadModels(context, callback, model);
    }

    public void initBestImage(Context context, String model, Callback callback) {
        loadModels(context, callback, model);
    }

    /** Reads each model asset on the SDK's queue: code 0 when all are there, -1 naming a missing one. */
    static void loadModels(final Context context, final Callback callback, final String... models) {
        FaceQueue.getInstance().execute(() -> {
            for (String model : models) {
                if (FileUitls.getModelContent(context, model).length == 0) {
                    callback.onResponse(-1, "model not found: " + model);
                    return;
                }
            }
            callback.onResponse(0, "ok");
        });
    }

    public void loadConfig(BDFaceSDKConfig config) {
        this.config = config;
    }

    public FaceInfo[] track(BDFaceSDKCommon.DetectType detectType, BDFaceSDKCommon.AlignType alignType, BDFaceImageInstance image) {
        return find(image);
    }

    public FaceInfo[] detect(BDFaceSDKCommon.DetectType detectType, BDFaceSDKCommon.AlignType alignType, BDFaceImageInstance image, FaceInfo[] fastFaces, BDFaceDetectListConf conf) {
        return find(image);
    }

    /**
     * One face when the box is at least minFaceSize wide and high and its contrast (standard
     * deviation / 64, at most 1) reaches notRGBFaceThreshold; otherwise null.
     */
    private FaceInfo[] find(BDFaceImageInstance image) {
        int w = image.width;
        int h = image.height;
        int[] g = image.gray();
        long border = 0;
        for (int x = 0; x < w; x++) {
            border += g[x] + g[(h - 1) * w + x];
        }
        for (int y = 0; y < h; y++) {
            border += g[y * w] + g[y * w + w - 1];
        }
        int bg = (int) (border / (2 * w + 2 * h));
        int x0 = w, y0 = h, x1 = -1, y1 = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(g[y * w + x] - bg) > CONTENT) {
                    x0 = Math.min(x0, x);
                    x1 = Math.max(x1, x);
                    y0 = Math.min(y0, y);
                    y1 = Math.max(y1, y);
                }
            }
        }
        int minSize = Math.max(config.minFaceSize, 3);
        if (x1 - x0 + 1 < minSize || y1 - y0 + 1 < minSize) {
            return null;
        }
        // Sharpness: energy of the Laplacian against energy of the gradient, 2 for a sharp edge and
        // about 2/L for an edge blurred over L pixels.
        double grad = 0, lap = 0, sum = 0, squares = 0;
        int n = 0;
        for (int y = y0 + 1; y < y1; y++) {
            for (int x = x0 + 1; x < x1; x++) {
                int i = y * w + x;
                int dx = g[i + 1] - g[i];
                int dy = g[i + w] - g[i];
                int l = 4 * g[i] - g[i - 1] - g[i + 1] - g[i - w] - g[i + w];
                grad += dx * dx + dy * dy;
                lap += l * l;
                sum += g[i];
                squares += (double) g[i] * g[i];
                n++;
            }
        }
        double mean = sum / n;
        if (Math.min(1, Math.sqrt(Math.max(0, squares / n - mean * mean)) / 64) < config.notRGBFaceThreshold) {
            return null;
        }
        int mx = (x0 + x1) / 2;
        int my = (y0 + y1) / 2;
        float[] nose = centroid(g, w, bg, x0, y0, x1, y1);
        float[] leftEye = centroid(g, w, bg, x0, y0, mx, my);
        float[] rightEye = centroid(g, w, bg, mx, y0, x1, my);
        float[] leftMouth = centroid(g, w, bg, x0, my, mx, y1);
        float[] rightMouth = centroid(g, w, bg, mx, my, x1, y1);

        FaceInfo face = new FaceInfo();
        face.landmarks = new float[]{leftEye[0], leftEye[1], rightEye[0], rightEye[1], nose[0], nose[1],
                leftMouth[0], leftMouth[1], rightMouth[0], rightMouth[1]};
        float eyeX = (leftEye[0] + rightEye[0]) / 2;
        float eyeY = (leftEye[1] + rightEye[1]) / 2;
        float mouthY = (leftMouth[1] + rightMouth[1]) / 2;
        face.roll = (float) Math.toDegrees(Math.atan2(rightEye[1] - leftEye[1], rightEye[0] - leftEye[0]));
        face.yaw = clamp((nose[0] - eyeX) / Math.max(1, rightEye[0] - leftEye[0]) * 90, 90);
        face.pitch = clamp(((nose[1] - eyeY) / Math.max(1, mouthY - eyeY) - 0.5f) * 180, 90);
        face.bluriness = grad == 0 ? 1 : Math.max(0, 1 - (float) (lap / grad / 2));
        face.illum = (float) (mean / 255);
        face.bestImageScore = (1 - face.bluriness) * (1 - (float) Math.abs(mean - 128) / 128);
        int bw = x1 - x0;
        int bh = y1 - y0;
        BDFaceOcclusion occlusion = new BDFaceOcclusion();
        occlusion.leftEye = flat(g, w, h, x0, y0 + 0.15f * bh, x0 + 0.5f * bw, y0 + 0.45f * bh);
        occlusion.rightEye = flat(g, w, h, x0 + 0.5f * bw, y0 + 0.15f * bh, x1, y0 + 0.45f * bh);
        occlusion.nose = flat(g, w, h, x0 + 0.3f * bw, y0 + 0.35f * bh, x0 + 0.7f * bw, y0 + 0.65f * bh);
        occlusion.mouth = flat(g, w, h, x0 + 0.25f * bw, y0 + 0.65f * bh, x0 + 0.75f * bw, y0 + 0.9f * bh);
        occlusion.leftCheek = flat(g, w, h, x0, y0 + 0.45f * bh, x0 + 0.3f * bw, y0 + 0.8f * bh);
        occlusion.rightCheek = flat(g, w, h, x0 + 0.7f * bw, y0 + 0.45f * bh, x1, y0 + 0.8f * bh);
        occlusion.chin = flat(g, w, h, x0 + 0.25f * bw, y0 + 0.85f * bh, x0 + 0.75f * bw, y1);
        face.occlusion = occlusion;
        return new FaceInfo[]{face};
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }

    /** Centre of mass of x0..x1, y0..y1, each pixel weighed by its difference from bg. */
    private static float[] centroid(int[] g, int w, int bg, int x0, int y0, int x1, int y1) {
        double weight = 0, cx = 0, cy = 0;
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                int d = Math.abs(g[y * w + x] - bg);
                weight += d;
                cx += (double) d * x;
                cy += (double) d * y;
            }
        }
        return weight == 0 ? new float[]{(x0 + x1) / 2f, (y0 + y1) / 2f} : new float[]{(float) (cx / weight), (float) (cy / weight)};
    }

    /**
     * Occlusion of a region, 0 to 1: the share of its pixels within 6 of the region's median
     * brightness, large when something plain covers most of the region.
     */
    static float flat(int[] g, int w, int h, float fx0, float fy0, float fx1, float fy1) {
        int x0 = Math.max(0, (int) fx0), y0 = Math.max(0, (int) fy0);
        int x1 = Math.min(w - 1, (int) fx1), y1 = Math.min(h - 1, (int) fy1);
        if (x1 < x0 || y1 < y0) {
            return 0;
        }
        int[] histogram = new int[256];
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                histogram[g[y * w + x]]++;
            }
        }
        int count = (x1 - x0 + 1) * (y1 - y0 + 1);
        int median = 0;
        int below = histogram[0];
        while (below * 2 < count) {
            below += histogram[++median];
        }
        int plain = 0;
        for (int v = Math.max(0, median - 5); v <= Math.min(255, median + 5); v++) {
            plain += histogram[v];
        }
        return (float) plain / count;
    }
}
