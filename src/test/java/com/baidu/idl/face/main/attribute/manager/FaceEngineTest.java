/*
 * Drives the face engine singleton from start to finish under Robolectric with native graphics.
 * Before each test, models load through initModel, which this class hears as its SdkInitListener.
 * Each test then imports drawn face photos, recognises them from NV21 frames built here, deletes a
 * user, or checks quality tips and feature scores. The listener callbacks and a FaceListener
 * registered per test write into the shared heard list in arrival order, and tests assert on that
 * sequence. Static config flags that a test switches on are reset afterwards.
 */
package com.baidu.idl.face.main.attribute.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import com.baidu.idl.face.main.attribute.callback.FaceDetectCallBack;
import com.baidu.idl.face.main.attribute.listener.SdkInitListener;
import com.baidu.idl.face.main.attribute.model.LivenessModel;
import com.baidu.idl.main.facesdk.FaceQueue;
import com.baidu.idl.main.facesdk.FaceSafetyHat;
import com.baidu.idl.main.facesdk.FaceSearch;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.idl.main.facesdk.registerlibrary.user.manager.ImportFileManager;
import com.baidu.idl.main.facesdk.registerlibrary.user.manager.UserInfoManager;
import com.example.datalibrary.db.DBManager;
import com.example.datalibrary.listener.DBLoadListener;
import com.example.datalibrary.listener.FaceListener;
import com.example.datalibrary.model.User;
import com.google.gson.Gson;
import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.file.DownLoaderTask;
import com.mitano.cx.netlibrary.obj.MeetingData;
import com.mitano.cx.netlibrary.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/** The face engine as the meeting screens and the background service use it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceEngineTest implements SdkInitListener, DBLoadListener {

    private final FaceSDKManager manager = FaceSDKManager.getInstance();
    /**
     * Base folder for the import, success and fail folders, whose names come from Constant.
     */
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * Event log in arrival order: import results as success or fail, model load failures with
     * their message, and completed deletions as deleted plus the user name.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Starts with no permits and each initModelSuccess adds one, so a wait on it ends only after a
     * successful load.
     */
    private final Semaphore modelsLoaded = new Semaphore(0);

    @Before
    public void loadModels() throws Exception {
        manager.initModel(MyApp.getContext(), this);
        // Waits up to ten seconds for the success callback; a load that never reports fails here.
        assertTrue(modelsLoaded.tryAcquire(10, TimeUnit.SECONDS));
        // An empty log also shows that initModelFail was not called during the load.
        assertEquals(List.of(), heard);
        // Registered after the check above, so from here on the log gets one import event per
        // photo.
        ImportFileManager.getInstance().setFaceListener(new FaceListener() {
            public void addFaceSuccess() {
                heard.add("success");
            }
            public void addFaceFail() {
                heard.add("fail");
            }
        });
    }

    @After
    public void resetConfig() {
        // SingleBaseConfig and isDetectMask are static, so without this reset a flag one test
        // turned on would still be set when the next test judges its photos and frames.
        SingleBaseConfig.getBaseConfig().setQualityControl(false);
        SingleBaseConfig.getBaseConfig().setDarkEnhance(false);
        FaceSDKManager.isDetectMask = false;
    }

    @Test
    public void importedPhotosAreRecognisedInCameraFrames() throws Exception {
        importPhotos("Alice.jpg", alice(), "Bob.jpg", bob());
        assertEquals(List.of("success", "success"), heard);
        // Both photos end up in the success folder and none stay in the import folder; folder()
        // sorts the names, so import order does not matter.
        assertEquals(List.of("Alice.jpg", "Bob.jpg"), folder(Constant.successFileName));
        assertEquals(List.of(), folder(Constant.faceFileName));

        // Recognition is checked with dark enhancement and mask detection switched on; @After
        // turns both off.
        SingleBaseConfig.getBaseConfig().setDarkEnhance(true);
        FaceSDKManager.isDetectMask = true;
        // Loads the stored users, now including both imports, for identifyUser to search.
        manager.initDataBases(MyApp.getContext());
        assertEquals("Alice", manager.identifyUser(frame(alice())).getUserName());
        assertEquals("Bob", manager.identifyUser(frame(bob())).getUserName());
    }

    @Test
    public void blankPhotoGoesToFailFolder() throws Exception {
        // A plain white 200 by 200 image, which holds no face for the import to find.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        importPhotos("Blank.jpg", blank);
        assertEquals(List.of("fail"), heard);
        assertEquals(List.of("Blank.jpg"), folder(Constant.faceFailFileName));
        // A failed import adds no user to the database.
        assertEquals(List.of(), new DBManager(MyApp.getContext()).queryUsers());
    }

    @Test
    public void failedDownloadsImportNothing() throws Exception {
        // Port 0 lets the system choose a free port, read back below with getLocalPort.
        try (ServerSocket server = new ServerSocket(0)) {
            // The connection drops after 100 of the 5000 bytes the reply announces.
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    // Reads the request first, in one read of up to 4096 bytes, so the reply is
                    // sent only after the client has sent its request.
                    socket.getInputStream().read(new byte[4096]);
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 5000\r\n\r\n" + "x".repeat(100)).getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            // One attendee's photo download breaks off; another has no photo.
            for (String url : new String[]{"http://127.0.0.1:" + server.getLocalPort() + "/a1.jpg", ""}) {
                // Gson fills MeetingData with the attendee name and, in value, the photo URL,
                // which is empty on the second pass.
                MeetingData ann = new Gson().fromJson("{\"name\":\"Ann\",\"value\":\"" + url + "\"}", MeetingData.class);
                // get() blocks until the task is done, so the checks below see both downloads
                // finished.
                new DownLoaderTask(ann, root.getPath() + Constant.faceFileName, MyApp.getContext()).execute().get();
            }
        }
        // Neither attendee leaves a file in the import folder, and the fail folder is never
        // created.
        assertEquals(List.of(), folder(Constant.faceFileName));
        assertFalse(new File(root, Constant.faceFailFileName).exists());
    }

    @Test
    public void deletedUserLeavesStoreAndSearch() throws Exception {
        importPhotos("Alice.jpg", alice(), "Bob.jpg", bob());
        // Both users are loaded into search before one is deleted.
        manager.initDataBases(MyApp.getContext());
        // As the background service deletes a user by name, then reloads the search.
        UserInfoManager.getInstance().getUserListInfo(null, new UserInfoManager.UserInfoListener() {
            @Override
            public void userListQuerySuccess(String message, List<User> users) {
                for (User user : users) {
                    if (user.getUserName().equals("Alice")) {
                        // Only Alice is checked when the whole list goes to deleteUserListInfo;
                        // the test itself is the DBLoadListener, whose onComplete logs deleted
                        // plus the name.
                        user.setChecked(true);
                        UserInfoManager.getInstance().deleteUserListInfo(users, "Alice", this, FaceEngineTest.this);
                    }
                }
            }
        });
        // Reloads search from the store so the deletion reaches identifyUser.
        manager.initDataBases(MyApp.getContext());
        // Index 2, because the first two entries are the import successes of Alice and Bob.
        assertEquals("deleted Alice", heard.get(2));
        assertEquals("Bob", new DBManager(MyApp.getContext()).queryUsers().get(0).getUserName());
        // A frame of Alice now yields no match, while Bob's frame still matches.
        assertNull(manager.identifyUser(frame(alice())));
        assertEquals("Bob", manager.identifyUser(frame(bob())).getUserName());
    }

    @Test
    public void qualityCheckRefusesBlurAndOcclusionOverTheLimits() {
        // Turns quality control on for this test only; @After switches it back off.
        SingleBaseConfig.getBaseConfig().setQualityControl(true);
        Bitmap noise = noise(200);
        // 200 by 200 random grey levels pass with no tip.
        assertNull(qualityTip(noise));
        // noise(20) stretched tenfold with filtering spreads each of its 400 random pixels over
        // about a 10 by 10 block, so the fine detail is gone and the check reports blur.
        assertEquals("图片模糊", qualityTip(Bitmap.createScaledBitmap(noise(20), 200, 200, true)));
        // Paints black from (5,33) to (95,87) over the image that just passed, a 90 by 54 block in
        // its left half, which the check reports as the left eye covered.
        new Canvas(noise).drawRect(5, 33, 95, 87, paint(Color.BLACK));
        assertEquals("左眼遮挡", qualityTip(noise));
    }

    @Test
    public void featureComparedWithItselfScoresHighest() {
        BDFaceSDKCommon.FeatureType type = BDFaceSDKCommon.FeatureType.BDFACE_FEATURE_TYPE_LIVE_PHOTO;
        // Both features use the same box of four floats, so only the image differs between them.
        byte[] alice = manager.getFaceFeature().feature(type, new BDFaceImageInstance(alice()), new float[]{90, 90, 150, 150});
        byte[] bob = manager.getFaceFeature().feature(type, new BDFaceImageInstance(bob()), new float[]{90, 90, 150, 150});
        FaceSearch search = new FaceSearch();
        // A feature compared with itself scores 100 within 0.01; against a different face it
        // scores below 50.
        assertEquals(100f, search.compare(type, alice, alice, false), 0.01f);
        assertTrue(search.compare(type, alice, bob, false) < 50f);
    }

    @Test
    public void modelLoadFailuresAreReported() throws Exception {
        // Clears the status left by the @Before load so initModel runs its load again.
        FaceSDKManager.initStatus = FaceSDKManager.SDK_UNINIT;
        // The first model is missing, the others load; then every model is missing and no listener is given.
        manager.initModel(new ContextWrapper(MyApp.getContext()) {
            // Counts getAssets calls: the first gets the system assets, which lack the app's
            // models, and every later call gets the app's own.
            int reads;
            public AssetManager getAssets() {
                return reads++ == 0 ? Resources.getSystem().getAssets() : super.getAssets();
            }
        }, this);
        manager.initModel(new ContextWrapper(MyApp.getContext()) {
            public AssetManager getAssets() {
                // Every call gets the system assets, so no model is found, and with a null
                // listener the failure goes to no listener.
                return Resources.getSystem().getAssets();
            }
        }, null);
        Semaphore done = new Semaphore(0);
        // Waits until FaceQueue has run a marker task queued after both loads.
        FaceQueue.getInstance().execute(done::release);
        assertTrue(done.tryAcquire(10, TimeUnit.SECONDS));
        // Neither load sets the loaded status, and initModelSuccess released no permit.
        assertEquals(FaceSDKManager.SDK_UNINIT, FaceSDKManager.initStatus);
        assertEquals(0, modelsLoaded.availablePermits());

        // A hat model asked of an instance that has no native one.
        LinkedBlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
        // A fresh BDFaceInstance asked for the hat model must report code -1 to its callback
        // within ten seconds.
        new FaceSafetyHat(new BDFaceInstance()).initModel(MyApp.getContext(), "face-sdk-models/safetyhat/"
                + "attribute-customized-pa-nquanmao0207.model.float32-1.0.68.1", (code, response) -> codes.add(code));
        assertEquals(Integer.valueOf(-1), codes.poll(10, TimeUnit.SECONDS));
    }

    /**
     * Takes name and bitmap pairs, so it needs an even count: index i is a file name and i+1 its
     * bitmap. Each bitmap is written as a quality 90 JPEG into the import folder, then a single
     * batchImport handles them all.
     */
    private void importPhotos(Object... namesAndBitmaps) throws Exception {
        File folder = new File(root, Constant.faceFileName);
        // mkdirs lets the first write succeed even if the import folder does not exist yet.
        folder.mkdirs();
        for (int i = 0; i < namesAndBitmaps.length; i += 2) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ((Bitmap) namesAndBitmaps[i + 1]).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Files.write(new File(folder, (String) namesAndBitmaps[i]).toPath(), jpeg.toByteArray());
        }
        ImportFileManager.getInstance().batchImport();
    }

    private List<String> folder(String name) {
        // Lists names only; sorting gives a stable order to compare against.
        String[] files = new File(root, name).list();
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    /** The accurate-pass result of the bitmap sent as NV21 camera frames until one gets through. */
    private LivenessModel frame(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        // NV21 is a full luma plane of w*h bytes followed by w*h/2 interleaved chroma bytes; for
        // 240 by 240 that is 57600 plus 28800, 86400 in all.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // Every chroma byte is 128, the neutral value, so the frame is grey and only the luma
        // carries the face.
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        for (int i = 0; i < w * h; i++) {
            // Luma uses integer weights that sum to 256, shifted down by 8: white gives 255, and
            // Alice's face colour (40,30,30) gives (3080+4500+870)>>8 = 33.
            nv21[i] = (byte) ((77 * Color.red(argb[i]) + 150 * Color.green(argb[i]) + 29 * Color.blue(argb[i])) >> 8);
        }
        Results results = new Results();
        LivenessModel result = null;
        // A frame that comes while the previous one is still being checked is dropped, as from a camera.
        for (int i = 0; i < 100 && result == null; i++) {
            manager.onDetectCheck(nv21, null, null, w, h, 1, 1, results);
            // Waits 100 ms per frame for a non-null model, so 100 rounds give up after about ten
            // seconds.
            result = results.models.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, result.getTrackStatus());
        return result;
    }

    private String qualityTip(Bitmap bitmap) {
        LivenessModel model = new LivenessModel();
        // Runs the fast RGB tracker on the bitmap and takes its first face, which the quality
        // check then judges.
        model.setFaceInfo(manager.getFaceDetect().track(BDFaceSDKCommon.DetectType.DETECT_VIS,
                BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_FAST, new BDFaceImageInstance(bitmap))[0]);
        Results results = new Results();
        boolean passed = manager.onQualityCheck(model, results);
        // A pass must send no tip and a refusal must send one.
        assertEquals(results.tip == null, passed);
        return results.tip;
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /** A dark round face with light eyes and mouth. */
    public static Bitmap alice() {
        // 240 by 240, the same as bob(), so frame() and the sign-in pictures treat both faces
        // alike.
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        // Face circle of radius 90 centred in the image, with eyes 70 apart on the line y=95.
        canvas.drawCircle(120, 120, 90, paint(Color.rgb(40, 30, 30)));
        canvas.drawCircle(85, 95, 14, paint(Color.WHITE));
        canvas.drawCircle(155, 95, 14, paint(Color.WHITE));
        canvas.drawRect(90, 150, 150, 165, paint(Color.LTGRAY));
        return bitmap;
    }

    /** A long grey face with dark stripes across it. */
    public static Bitmap bob() {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(60, 20, 180, 220, paint(Color.GRAY));
        // Stripes start at y=40, 80, 120, 160 and 200, five black bands 12 pixels high, the last
        // ending at 212, inside the face.
        for (int y = 40; y < 220; y += 40) {
            canvas.drawRect(60, y, 180, y + 12, paint(Color.BLACK));
        }
        return bitmap;
    }

    /** Random grey levels: a face full of detail. */
    private static Bitmap noise(int size) {
        // Seeded with the size, so the same size gives the same pixels on every run.
        Random random = new Random(size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int v = random.nextInt(256);
                bitmap.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        return bitmap;
    }

    public void initStart() {
    }

    public void initLicenseSuccess() {
    }

    public void initLicenseFail(int errorCode, String msg) {
    }

    public void initModelSuccess() {
        modelsLoaded.release();
    }

    public void initModelFail(int errorCode, String msg) {
        heard.add("initModelFail " + msg);
    }

    public void onStart(int count) {
    }

    public void onLoad(int groupCount, int count, float speed) {
    }

    /**
     * Logs only the first user of the completed list, which the delete test expects to be Alice.
     */
    public void onComplete(List<User> list, int count) {
        heard.add("deleted " + list.get(0).getUserName());
    }

    public void onFail(int errorCode, int errorType, List<User> successList) {
    }

    /** What the pipeline reports for the frames of one check. */
    private static class Results implements FaceDetectCallBack {
        /**
         * A blocking queue, so frame() can wait for a model with a timeout.
         */
        final LinkedBlockingQueue<LivenessModel> models = new LinkedBlockingQueue<>();
        /**
         * volatile, so a tip written on another thread is seen when qualityTip reads it.
         */
        volatile String tip;

        public void onFaceDetectCallback(LivenessModel livenessModel) {
            // Null models are not queued, so a poll returns only a real result.
            if (livenessModel != null) {
                models.add(livenessModel);
            }
        }

        public void onFaceDetectDarwCallback(LivenessModel livenessModel) {
        }

        public void onTip(int code, String msg) {
            // Each tip overwrites the last, so only the latest is kept.
            tip = msg;
        }
    }
}
