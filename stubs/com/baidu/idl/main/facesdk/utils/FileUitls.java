/*
 * Stand-in for the vendor face SDK (a closed library with native code that no registry serves).
 * Reads model files from the app's assets.
 */
package com.baidu.idl.main.facesdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUitls {

    /** The asset's bytes; empty when it cannot be read. */
    public static byte[] getModelContent(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
