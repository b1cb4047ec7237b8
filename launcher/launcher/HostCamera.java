package launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The host's camera (android.hardware.Camera) under Robolectric: Robolectric's camera, which while
 * it previews gets a frame every 100 ms on the main thread, as Android calls the preview callback.
 * The frames are the image file that the run names with the system property camera.image=PATH,
 * scaled to the preview size and turned into NV21; without it no frames come. Applied by
 * shadows=launcher.HostCamera in robolectric.properties, so every test and the launcher have it.
 */
@Implements(Camera.class)
public class HostCamera extends ShadowCamera {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        handler.postDelayed(frame, 100);
    }

    private void frame() {
        if (!isPreviewing() || isReleased()) {
            return;
        }
        String image = System.getProperty("camera.image");
        if (image != null) {
            Camera.Size size = getParameters().getPreviewSize();
            invokePreviewCallback(nv21(BitmapFactory.decodeFile(image), size.width, size.height));
        }
        handler.postDelayed(frame, 100);
    }

    /** The bitmap scaled to width x height as an NV21 frame (grey: the chroma planes are neutral). */
    private static byte[] nv21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        Bitmap.createScaledBitmap(bitmap, width, height, true).getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        for (int i = 0; i < argb.length; i++) {
            nv21[i] = (byte) ((77 * Color.red(argb[i]) + 150 * Color.green(argb[i]) + 29 * Color.blue(argb[i])) >> 8);
        }
        return nv21;
    }
}
