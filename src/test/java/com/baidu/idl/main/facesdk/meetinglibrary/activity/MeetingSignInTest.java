/*
 * Opens the meeting screens under Robolectric as the home screen launches them. A TestServer
 * records sign-ins, which MeetingSign reads back, and the camera sees the JPEG named by the
 * camera.image system property. The tests cover which recognition screen home and settings lead
 * to, sign-in of a registered face seen by the camera, how attendee updates reach the list, and
 * the check before settings open. Faces come from FaceEngineTest, and users and meeting data are
 * stored through the engine and Hawk before a screen opens. run() advances the main looper in real
 * time so background work can finish.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.main.activity.start.HomeActivity;
import com.baidu.idl.face.main.attribute.manager.FaceEngineTest;
import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.setting.MeetingSettingActivity;
import com.baidu.idl.main.facesdk.registerlibrary.user.manager.ImportFileManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitano.cx.netlibrary.model.NetdataViewModel;
import com.mitano.cx.netlibrary.obj.MeetingData;
import com.mitano.cx.netlibrary.obj.ResponseData;
import com.mitano.cx.netlibrary.util.Constant;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import replacementserver.MeetingSign;
import replacementserver.TestServer;

/** The meeting screens as HomeActivity opens them, with the host's camera and the bound service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingSignInTest {

    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer("{}");
        // Grants camera and storage permissions up front so the screens start without permission
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // Clears the camera image so a later test starts with none set.
        System.clearProperty("camera.image");
        server.stop();
    }

    @Test
    public void homeEndsOnTheRecognitionScreenOfTheLiveType() {
        // Live type 0 leads to the RGB screen and type 2 to the NIR screen.
        assertEquals(FaceRGBMeetingActivity.class.getName(), screenAfterHome(0));
        assertEquals(FaceNIRMeetingActivity.class.getName(), screenAfterHome(2));
    }

    @Test
    public void attendeeFrameSignsInOnceAndUnknownFaceNone() throws Exception {
        // Registered before the screen opens: models loaded, photo imported.
        FaceSDKManager.getInstance().initModel(RuntimeEnvironment.getApplication(), null);
        // Polls the static status for up to ten seconds until the models are loaded.
        run(() -> FaceSDKManager.initStatus == FaceSDKManager.SDK_MODEL_LOAD_SUCCESS, 10000);
        File folder = new File(Environment.getExternalStorageDirectory(), Constant.faceFileName);
        folder.mkdirs();
        picture(FaceEngineTest.alice(), new File(folder, "Alice.jpg"));
        ImportFileManager.getInstance().batchImport();
        // Stored under the user name followed by meetingData; Alice's sign-in is expected to carry
        // this meeting id, M7.
        Hawk.put("AlicemeetingData", new Gson().fromJson("{\"meetingId\":\"M7\",\"name\":\"Alice\",\"phoneNumber\":\"139\"}", MeetingData.class));

        // Bob is not registered, so two seconds of his frames must produce no sign-in.
        camera(FaceEngineTest.bob());
        Robolectric.setupActivity(FaceRGBMeetingActivity.class);
        run(() -> false, 2000);
        assertEquals(List.of(), MeetingSign.signIns(server.server));

        camera(FaceEngineTest.alice());
        // Then Alice: wait up to ten seconds for the first sign-in and one more second to catch
        // any repeat, then expect exactly one.
        run(() -> !MeetingSign.signIns(server.server).isEmpty(), 10000);
        run(() -> false, 1000);
        List<JSONObject> signIns = MeetingSign.signIns(server.server);
        assertEquals(1, signIns.size());
        assertEquals("M7", signIns.get(0).getString("meetingId"));
        assertEquals("Alice", signIns.get(0).getString("userName"));
    }

    @Test
    public void attendeeUpdatesShowTheListOrTheNoMeetingView() {
        Activity screen = Robolectric.setupActivity(FaceRGBMeetingActivity.class);
        Hawk.put("userIdList", List.of("u1", "u2"));
        // An entry for this device, whose serial reads unknown under the test runtime, and for
        // user u1 fills the room name and the attendee list.
        update(screen, "[{\"deviceSn\":\"unknown\",\"userId\":\"u1\",\"name\":\"Alice\",\"meetroomName\":\"一号会议室\",\"meetingName\":\"周会\"}]");
        assertEquals(View.GONE, screen.findViewById(R.id.noMeetingInfo).getVisibility());
        assertEquals("一号会议室", ((TextView) screen.findViewById(R.id.meetingRoomName)).getText().toString());
        RecyclerView names = screen.findViewById(R.id.personnelNameSwipeRecycler);
        assertEquals("Alice", ((TextView) names.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.meetingPersonnelName)).getText().toString());

        // An update only for another device and user empties the list and shows the no-meeting
        // view.
        update(screen, "[{\"deviceSn\":\"another\",\"userId\":\"u9\",\"name\":\"Zed\"}]");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noMeetingInfo).getVisibility());
        assertEquals(0, names.getAdapter().getItemCount());
    }

    @Test
    public void settingsOpenOnlyOnceTheModelsAreLoaded() throws Exception {
        Activity screen = Robolectric.setupActivity(FaceRGBMeetingActivity.class);
        // Waits for the real load, then forces the flag false so the screen acts as if models were
        // still loading.
        run(() -> FaceSDKManager.initModelSuccess, 10000);
        FaceSDKManager.initModelSuccess = false;
        for (int i = 0; i < 4; i++) {
            screen.findViewById(R.id.meeting).performClick();
        }
        // Four clicks while loading end with the loading toast and no screen started.
        assertEquals("SDK正在加载模型，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        FaceSDKManager.initModelSuccess = true;
        // With the flag true again, a single click opens settings.
        screen.findViewById(R.id.meeting).performClick();
        assertEquals(MeetingSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String screenAfterHome(int liveType) {
        SingleBaseConfig.getBaseConfig().setType(liveType);
        Constant.isFirstOpenOrbbecSDK = true;
        // Home starts the settings screen; its intent is taken from the shadow and used to build
        // that screen.
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        Activity settings = Robolectric.buildActivity(MeetingSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // One second of looper time lets settings finish and start the recognition screen, whose
        // class name is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(settings.isFinishing());
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    /** The service's meeting reply as the network layer hands it to the screen's view model. */
    private static void update(Activity screen, String attendees) {
        JsonObject reply = new JsonObject();
        reply.addProperty("method", "getUsersMeetingInfo");
        reply.addProperty("data", attendees);
        // Sets the parsed reply on the screen's view model LiveData, then idles the looper so
        // observers update the views before the asserts.
        new ViewModelProvider((ViewModelStoreOwner) screen).get(NetdataViewModel.class).getresultsuccessfuldata().setValue(new Gson().fromJson(reply, ResponseData.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper in real time until done or timeout ms have passed. */
    private static void run(BooleanSupplier done, long timeout) throws InterruptedException {
        // Each round idles 50 ms of looper time and sleeps 50 ms of real time, so run(() -> false,
        // t) is a plain wait of t ms; 2000 ms is about 40 rounds.
        for (long end = System.currentTimeMillis() + timeout; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The host camera sees face from now on. */
    private static void camera(Bitmap face) throws Exception {
        // A new temp JPEG on every call; the property holds its path.
        System.setProperty("camera.image", picture(face, File.createTempFile("camera", ".jpg")).getPath());
    }

    /** file, a JPEG of the face in the middle of a 4:3 picture like the camera's. */
    private static File picture(Bitmap face, File file) throws Exception {
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // The 240-wide face drawn at x=40 is centred in the 320 width: (320 - 240) / 2 = 40.
        new Canvas(picture).drawBitmap(face, 40, 0, null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
