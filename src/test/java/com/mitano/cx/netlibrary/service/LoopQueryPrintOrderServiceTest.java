/*
 * Runs the meeting screen's background polling service against a TestServer and checks what each
 * poll leaves in the user database, the meeting model, Hawk storage and the GPIO relay. Each test
 * seeds the server with one device's JSON, opens the screen and waits for the first poll. It then
 * swaps the seed with setSeed and forces the next poll to be the 30 s tick before waiting again.
 * await has to idle the main looper between checks, because the service works on its own thread
 * and results reach the activity through main-looper posts. stop() ends both the server and the
 * service thread after every test.
 */
package com.mitano.cx.netlibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.baidu.idl.face.main.attribute.manager.FaceEngineTest;
import com.baidu.idl.main.facesdk.meetinglibrary.BaseOrbbecActivity;
import com.example.datalibrary.db.DBManager;
import com.example.datalibrary.model.User;
import com.mitano.cx.netlibrary.obj.MeetingData;
import com.mitano.cx.netlibrary.util.Constant;
import com.orhanobut.hawk.Hawk;
import com.ys.rkapi.GPIOManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import launcher.HostServices;
import replacementserver.TestServer;

/** The background service as the meeting screens bind and start it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoopQueryPrintOrderServiceTest {

    private TestServer server;
    private BaseOrbbecActivity activity;
    /**
     * Each boolean the activity passes to its update-view listener: the meeting test sees false
     * after a two-attendee list and true after an empty one.
     */
    private final List<Boolean> emptyViews = new ArrayList<>();

    @After
    public void stop() {
        // Every test calls open first, so server is set by the time this runs.
        server.stop();
        // The loop ends only with the process; end it so that the next test's service polls alone.
        Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("IntentService[LoopQueryPrintOrderService]")).forEach(Thread::interrupt);
    }

    /** Opens the screen, which binds and starts the service; its first poll comes 5 s later. */
    private void open(String device) throws Exception {
        server = new TestServer(seed(device));
        activity = Robolectric.buildActivity(BaseOrbbecActivity.class).setup().get();
        // Set after setup, so only reports that come after setup are recorded.
        activity.mUpdateViewListener = emptyViews::add;
        // Runs whatever setup posted to the main looper before the service starts are delivered.
        shadowOf(Looper.getMainLooper()).idle();
        HostServices.deliverStarts(RuntimeEnvironment.getApplication());
    }

    /**
     * Places the device JSON under devices.unknown, e.g. seed("{}") gives
     * {"devices":{"unknown":{}}}.
     */
    private static String seed(String device) {
        return "{\"devices\":{\"unknown\":" + device + "}}";
    }

    /** The next poll is the one of the 30 s tick. */
    private void skipTo30sTick() {
        // Writes the service's private field by reflection, so it needs open to have run, since it
        // reads the service through the activity.
        ReflectionHelpers.setField(activity.mLoopQueryPrintOrderService, "count", 6);
    }

    /**
     * Checks up to 600 times at 25 ms (about 15 s of real time), idling the main looper each round
     * so posted results land; the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void meetingAttendeesAreImportedListedAndRemoved() throws Exception {
        // Set before open so the very first poll already sees it.
        Constant.deviceType = "1";
        String ann = attendee("u1", "Ann", photo(FaceEngineTest.alice()));
        String bob = attendee("u2", "Bob", photo(FaceEngineTest.bob()));
        open(meeting(ann + "," + bob));
        // Waits on both, because the assertions below read the database and the listener record.
        await(() -> userNames().size() == 2 && !emptyViews.isEmpty());
        assertEquals(List.of("Ann", "Bob"), userNames());
        assertEquals(List.of("Ann", "Bob"), activity.mMeetingModel.nameList);
        assertEquals(List.of(false), emptyViews);
        // The meeting is stored under the attendee's name with "meetingData" appended, here "Bob"
        // + "meetingData".
        assertEquals("m1", Hawk.<MeetingData>get("BobmeetingData").getMeetingId());
        assertEquals("Room 1", Hawk.get("meetRoomName"));

        // Second phase: the meeting now lists only Ann, so Bob must be removed everywhere.
        server.setSeed(seed(meeting(ann)));
        skipTo30sTick();
        await(() -> userNames().size() == 1);
        assertEquals(List.of("Ann"), userNames());
        // Awaited separately, since the model list may update after the database.
        await(() -> activity.mMeetingModel.nameList.size() == 1);
        assertEquals(List.of("Ann"), activity.mMeetingModel.nameList);
        // Both of Bob's keys are cleared, while Ann's userId key still maps to her name.
        assertNull(Hawk.get("BobmeetingData"));
        assertNull(Hawk.get("u2meetingData"));
        assertEquals("Ann", Hawk.get("u1meetingData"));

        // Third phase: an empty attendee list must empty the database, the model and the stored
        // name list, and report true.
        server.setSeed(seed(meeting("")));
        skipTo30sTick();
        await(() -> emptyViews.contains(true));
        assertEquals(List.of(), userNames());
        assertEquals(List.of(), activity.mMeetingModel.nameList);
        assertEquals(List.of(), Hawk.get("userNameList"));
    }

    @Test
    public void doorCommandCardsAndLimitsForThisDeviceOnly() throws Exception {
        // Set before open, as in the meeting test, so the first poll runs with this value.
        Constant.deviceType = "0";
        String cardAdd = card("add", "C1", null);
        String elsewhere = card("add", "C3", "other");
        String config = "\"config\":{\"access_temperature_limit\":\"37.3\",\"access_time_limit\":\"48\"}";
        open("{\"doorCommand\":1," + config + ",\"userAuth\":[" + cardAdd + "," + elsewhere + "]}");
        GPIOManager relay = GPIOManager.getInstance(activity);
        await(relay::isRelayUp);
        await(() -> Hawk.get("access_time_limit") != null);
        await(() -> Hawk.get("C1") != null);
        assertEquals("48", Hawk.get("access_time_limit"));
        assertEquals("37.3", Hawk.get("access_temperature_limit"));
        assertEquals("I-C1,Ann", Hawk.get("C1"));
        assertNull(Hawk.get("C3"));
        // Advances main-looper time to 4.9 s, then sleeps briefly in real time so the service
        // thread can act; the relay must still be up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        Thread.sleep(100);
        assertTrue(relay.isRelayUp());
        // The last 100 ms reaches 5 s in total, after which the relay must drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await(() -> !relay.isRelayUp());

        // The next user list (sent with lastTime) holds only the new entry; the command is not repeated.
        server.setSeed(seed("{\"doorCommand\":1," + config + ",\"userAuth\":[" + cardAdd + "," + elsewhere + "," + card("delete", "C1", null) + "]}"));
        skipTo30sTick();
        await(() -> "".equals(Hawk.get("C1")));
        assertFalse(relay.isRelayUp());
        // Exactly two user-list requests: one from the first poll and one from the tick.
        assertEquals(2, server.server.log().stream().filter(entry -> entry.startsWith("/api/getUserAuth")).count());
    }

    /**
     * card("add", "C1", null) gives
     * {"nickName":"Ann","status":"add","type":"cardNo","value":"C1","idCard":"I-C1"}; a non-null
     * deviceSn adds a deviceSn field, which the test uses to target another device.
     */
    private static String card(String status, String number, String deviceSn) {
        return "{\"nickName\":\"Ann\",\"status\":\"" + status + "\",\"type\":\"cardNo\",\"value\":\"" + number
                + "\",\"idCard\":\"I-" + number + "\"" + (deviceSn == null ? "" : ",\"deviceSn\":\"" + deviceSn + "\"") + "}";
    }

    /**
     * Room, meeting name and id are fixed; attendees are spliced in raw, so "" yields an empty
     * array.
     */
    private static String meeting(String attendees) {
        return "{\"meeting\":{\"meetroomName\":\"Room 1\",\"meetingName\":\"Review\",\"meetingId\":\"m1\",\"attendees\":[" + attendees + "]}}";
    }

    /**
     * cardId is "I-" followed by the userId, e.g. "I-u1".
     */
    private static String attendee(String userId, String name, String photo) {
        return "{\"userId\":\"" + userId + "\",\"name\":\"" + name + "\",\"phoneNumber\":\"1380000\",\"cardId\":\"I-" + userId
                + "\",\"photo\":\"" + photo + "\"}";
    }

    private List<String> userNames() {
        // Sorted so the comparisons do not depend on the database's row order.
        return new DBManager(activity).queryUsers().stream().map(User::getUserName).sorted().collect(Collectors.toList());
    }

    /** The face as a temporary JPEG file. */
    private static String photo(Bitmap face) throws Exception {
        // The file is removed when the JVM exits; its path goes into the attendee JSON as the
        // photo.
        File file = File.createTempFile("face", ".jpg");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
