/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Face features computed from the face's pixels: the mean brightness of a 16 x 16 grid over the
 * face (the box of the landmarks, doubled about its centre), less the overall mean, as 256 floats
 * in native byte order. The same photo gives nearly the same feature in any image format;
 * different photos give unrelated ones. FaceSearch compares them by cosine.
 */
package com.baidu.idl.main.facesdk;

import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FaceFeature {

    private static final int GRID = 16;

    /** The feature of the face that the landmarks (x, y pairs) mark in the image. */
    public byte[] feature(BDFaceSDKCommon.FeatureType featureType, BDFaceImageInstance image, float[] landmarks) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < landmarks.length; i += 2) {
            minX = Math.min(minX, landmarks[i]);
            maxX = Math.max(maxX, landmarks[i]);
            minY = Math.min(minY, landmarks[i + 1]);
            maxY = Math.max(maxY, landmarks[i + 1]);
        }
        int w = image.width;
        int h = image.height;
        float x0 = Math.max(0, minX - (maxX - minX) / 2), x1 = Math.min(w, maxX + (maxX - minX) / 2);
        float y0 = Math.max(0, minY - (maxY - minY) / 2), y1 = Math.min(h, maxY + (maxY - minY) / 2);
        int[] gray = image.gray();
        float[] cells = new float[GRID * GRID];
        float mean = 0;
        for (int cy = 0; cy < GRID; cy++) {
            for (int cx = 0; cx < GRID; cx++) {
                int ax = (int) (x0 + (x1 - x0) * cx / GRID), bx = Math.max(ax + 1, (int) (x0 + (x1 - x0) * (cx + 1) / GRID));
                int ay = (int) (y0 + (y1 - y0) * cy / GRID), by = Math.max(ay + 1, (int) (y0 + (y1 - y0) * (cy + 1) / GRID));
                long sum = 0;
                int count = 0;
                for (int y = ay; y < by && y < h; y++) {
                    for (int x = ax; x < bx && x < w; x++) {
                        sum += gray[y * w + x];
                        count++;
                    }
                }
                cells[cy * GRID + cx] = count == 0 ? 0 : (float) sum / count;
                mean += cells[cy * GRID + cx] / cells.length;
            }
        }
        ByteBuffer feature = ByteBuffer.allocate(cells.length * 4).order(ByteOrder.nativeOrder());
        for (float cell : cells) {
            feature.putFloat(cell - mean);
        }
        return feature.array();
    }
}
