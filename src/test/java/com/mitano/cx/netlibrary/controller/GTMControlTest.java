/*
 * Each test starts StartActivity against a test server seeded with one device and three people,
 * waits for the device's activation, then passes card numbers and temperatures to
 * GTMControl.showGTM. The results are read from the card fragment, the GPIOManager relay, the last
 * spoken text and the records the server collected. Constant.canNext is the gate between scans:
 * false while a card or a call is pending, and true once it ends. Timers advance on the main
 * looper clock through idle, while network work needs real waiting through waitFor.
 */
package com.mitano.cx.netlibrary.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.gtm.api.GtmApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.main.activity.start.StartActivity;
import com.mitano.cx.netlibrary.R;
import com.mitano.cx.netlibrary.util.Constant;
import com.orhanobut.hawk.Hawk;
import com.syretro.gtm.ApiExecutor;
import com.syretro.gtm.ExecutorCallback;
import com.ys.rkapi.GPIOManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import replacementserver.AccessRecords;
import replacementserver.OpenApi;
import replacementserver.TestServer;

/**
 * The health-code check as a card swipe starts it, on the start screen that registered the device
 * with the replacement gateway; the door, light and voice it drives.
 */
@RunWith(RobolectricTestRunner.class)
public class GTMControlTest {

    /**
     * The two %s slots take nucleic test times, the first for the green-code person and the second
     * for the red-code one; the yellow-code person has no nucleic entry at all.
     */
    private static final String SEED = """
            {"devices": {"unknown": {"deviceType": "0", "serial": {"deviceSeq": "SEQ-1", "address": "一号楼",
              "province": "江西省", "city": "南昌市", "county": "红谷滩区", "street": "会展路", "factoryCode": "F001"}}},
             "gtmPeople": [
              {"idcard": "ID-GREEN", "name": "张三", "personUuid": "U-GREEN", "passcard_color": "1", "ewm": "EWM-GREEN",
               "face": "RkFDRQ==", "needle_num": "3", "vaccination_time": "2021-08-01", "riskResult": "0", "riskReason": "",
               "path": ["南昌"], "nucleic": [{"nucleateCheckDate": "%s", "nucleateResult": "1"}]},
              {"idcard": "ID-RED", "name": "李四", "personUuid": "U-RED", "passcard_color": "3", "needle_num": "0",
               "vaccination_time": "", "riskResult": "1", "riskReason": "到访中风险地区",
               "nucleic": [{"nucleateCheckDate": "%s", "nucleateResult": "2"}]},
              {"idcard": "ID-YELLOW", "name": "王五", "personUuid": "U-YELLOW", "passcard_color": "2", "needle_num": "1",
               "vaccination_time": "", "riskResult": "0", "riskReason": ""}]}
            """;

    private TestServer server;
    private ActivityController<StartActivity> controller;
    private StartActivity activity;

    @Before
    public void setUp() throws Exception {
        // Two hours ago is within the 48-hour limit set below; eighty hours ago exceeds it, and
        // the red card shows it as 3 days.
        server = new TestServer(String.format(SEED, hoursAgo(2), hoursAgo(80)));
        // These lists are static and collect what the server received, so each test starts them
        // empty.
        AccessRecords.unusual.clear();
        AccessRecords.doorRecords.clear();
        OpenApi.inOut.clear();
        // Statics outlive a test here; a fresh process starts with these.
        ApiExecutor.activationInfo = new JSONObject();
        Constant.resetGTM();
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        activity = controller.get();
        // A facilityId in the activation info shows that the start screen has finished registering
        // the device with the gateway.
        waitFor(() -> ApiExecutor.activationInfo.getString("facilityId") != null);
        // Card numbers map to an ID number and a name, comma-separated, which is what showGTM
        // looks up.
        Hawk.put("CARD-G", "ID-GREEN,张三");
        Hawk.put("CARD-R", "ID-RED,李四");
        Hawk.put("CARD-Y", "ID-YELLOW,王五");
        // Limits are kept as strings: a temperature above 37.3 and a nucleic test older than 48
        // hours are each reported as unusual, as the red-code test shows.
        Hawk.put("access_temperature_limit", "37.3");
        Hawk.put("access_time_limit", "48");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void greenCodeOpensTheDoor() {
        // The trailing space on the card number is dropped, because the door record below carries
        // CARD-G without it.
        GTMControl.showGTM(activity, "CARD-G ", "36.5", "1");
        waitFor(() -> relay().isRelayUp());
        View card = waitForCard();
        assertEquals("张三", text(card, R.id.gtmName));
        assertEquals("阴性", text(card, R.id.gtmNucleateResult));
        assertEquals("已接种新冠疫苗3针", text(card, R.id.gtmNeedleNum));
        assertEquals(activity.getColor(R.color.gtm_green), ((TextView) card.findViewById(R.id.gtmAddress)).getCurrentTextColor());
        assertEquals("请通行", tts().getLastSpokenText());
        waitFor(() -> AccessRecords.doorRecords.size() == 1);
        assertEquals("1", AccessRecords.doorRecords.get(0).getString("isValid"));
        assertEquals("CARD-G", AccessRecords.doorRecords.get(0).getString("cardNo"));
        waitFor(() -> !OpenApi.inOut.isEmpty());
        assertEquals("36.5", OpenApi.inOut.get(OpenApi.inOut.size() - 1).getString("temperature"));

        // Three seconds of looper time remove a green card and reopen the gate; the relay is only
        // checked down after two more.
        idle(3);
        assertNull(fragment());
        assertTrue(Constant.canNext);
        idle(2);
        waitFor(() -> !relay().isRelayUp());
        assertTrue(AccessRecords.unusual.isEmpty());
        // Waits until no thread is running WisdomController code, so door work from this test
        // cannot spill into the next one.
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(WisdomController.class.getName())));
    }

    @Test
    public void cardOfAPersonWithoutTestsHoldsTheGateAndOutlivesRecreation() {
        GTMControl.showGTM(activity, "CARD-Y", "36.5", "1");
        // With no nucleic entry the result field shows the unknown-result text, and the gate stays
        // shut while the card is up.
        assertEquals("未知", text(waitForCard(), R.id.gtmNucleateResult));
        assertFalse(Constant.canNext);

        // Recreating the activity must bring the same card back, with its person and its yellow
        // colour, in the new activity's fragment manager.
        controller.recreate();
        activity = controller.get();
        View card = waitForCard();
        assertEquals("王五", text(card, R.id.gtmName));
        assertEquals(activity.getColor(R.color.gtm_yellow), ((TextView) card.findViewById(R.id.gtmAddress)).getCurrentTextColor());
        // Thirty seconds of looper time end the yellow card and reopen the gate.
        idle(30);
        assertNull(fragment());
        assertTrue(Constant.canNext);
    }

    @Test
    public void redCodeWithFeverAndOldTestIsRefusedAndReported() {
        // 37.5 is above the 37.3 limit, the code is red and the test was eighty hours ago, so
        // three unusual reports are expected.
        GTMControl.showGTM(activity, "CARD-R", "37.5", "1");
        View card = waitForCard();
        assertEquals(activity.getColor(R.color.gtm_red), ((TextView) card.findViewById(R.id.gtmAddress)).getCurrentTextColor());
        assertEquals("3", text(card, R.id.gtmNucleateCheckDate));
        assertEquals("天", text(card, R.id.gtmTimeType));
        assertEquals("阳性", text(card, R.id.gtmNucleateResult));
        assertEquals("到访中风险地区", text(card, R.id.gtmRiskReason));
        waitFor(() -> AccessRecords.unusual.size() == 3 && AccessRecords.doorRecords.size() == 1);
        // The reasons are sorted before comparing, so the check does not depend on the order in
        // which they arrive.
        assertEquals(List.of("体温为37.5，超过正常体温，请核实！", "健康码异常，请核实是否为红码人员", "核酸检测超过48小时，请核实！"),
                AccessRecords.unusual.stream().map(u -> u.getString("reason")).sorted().collect(Collectors.toList()));
        assertEquals("0", AccessRecords.doorRecords.get(0).getString("isValid"));
        assertTrue(tts().getLastSpokenText().startsWith("健康码异常"));
        assertFalse(relay().isRelayUp());

        // The red card stays exactly 30 seconds: it is present after 29 and gone after one more,
        // with the gate shut until then.
        idle(29);
        assertNotNull(fragment());
        assertFalse(Constant.canNext);
        idle(1);
        assertNull(fragment());
        assertTrue(Constant.canNext);
    }

    @Test
    public void refusedOrFailedCallFreesTheNextScan() throws Exception {
        // ID-NOBODY is not among the seeded people, so a tip dialog appears instead of a card and
        // the gate reopens at once.
        Hawk.put("CARD-X", "ID-NOBODY,王五");
        GTMControl.showGTM(activity, "CARD-X", "36.5", "1");
        waitFor(() -> tipText() != null);
        assertEquals("请申领江西赣通码", tipText());
        assertTrue(Constant.canNext);

        String gateway = GtmApi.gateway;
        // A gateway that takes the call and never answers; closing it fails the call.
        ServerSocket silentGateway = new ServerSocket(0);
        // Port 0 lets the system pick a free port; the listening socket takes the connection, but
        // nothing reads or answers it.
        GtmApi.gateway = "http://127.0.0.1:" + silentGateway.getLocalPort() + "/";
        GTMControl.showGTM(activity, "CARD-G", "36.5", "1");
        // The call is still pending, so the gate is shut; closing the socket makes the call fail,
        // and the gate must then reopen.
        assertFalse(Constant.canNext);
        silentGateway.close();
        waitFor(() -> Constant.canNext);

        GtmApi.gateway = gateway;
        GTMControl.showGTM(activity, "CARD-R", "36.5", "1");
        assertEquals("李四", text(waitForCard(), R.id.gtmName));
    }

    @Test
    public void everyGatewayCallIsSignedAndChecked() throws Exception {
        // Replies may arrive on another thread, so each one is queued as its code and its data
        // turned into a string.
        BlockingQueue<Object[]> replies = new LinkedBlockingQueue<>();
        ExecutorCallback callback = (code, data) -> replies.add(new Object[]{code, String.valueOf(data)});
        ApiExecutor.fun_wg_health_code_info("ID-GREEN", "all", callback);
        assertEquals("U-GREEN", reply(replies, 200).getString("personUuid"));
        ApiExecutor.fun_validate_face("RkFDRQ==", "ID-GREEN", callback);
        assertTrue(reply(replies, 200).getBooleanValue("pass"));
        ApiExecutor.fun_analysis_health_code("EWM-GREEN", "all", callback);
        assertEquals("1", reply(replies, 200).getString("passcard_color"));
        ApiExecutor.fun_license_units_info(callback);
        assertEquals("一号楼", reply(replies, 200).getString("address"));
        ApiExecutor.fun_high_risk_traffic("U-GREEN", callback);
        assertEquals("[]", replies.poll(10, TimeUnit.SECONDS)[1]);

        // This is the same object the executor reads, so the edits below affect every following
        // call.
        JSONObject info = ApiExecutor.activationInfo;
        String secret = info.getString("facilitySecret");
        // A wrong secret gives a bad signature, which the server answers with code 400.
        info.put("facilitySecret", "tampered");
        ApiExecutor.fun_person_path("U-GREEN", callback);
        assertEquals(400, replies.poll(10, TimeUnit.SECONDS)[0]);
        info.put("facilitySecret", secret);
        // With a mac and sn that do not match the secret, the call itself returns 10002 and has
        // already handed its message to the callback, since poll does not wait here.
        info.put("mac", "0a-0b-0c-0d-0e-0f");
        info.put("sn", "another");
        assertEquals(10002, ApiExecutor.fun_person_path("U-GREEN", callback));
        assertEquals("设备与密匙不匹配", replies.poll()[1]);
    }

    @Test
    public void whiteLightToggles() {
        // Each openWhiteLight call flips the light and returns its new state, so two calls bring
        // it back to where it started.
        WisdomController controller = WisdomController.getInstance(activity);
        boolean on = controller.getWhiteLightStatus();
        assertEquals(!on, controller.openWhiteLight());
        assertEquals(!on, controller.getWhiteLightStatus());
        assertEquals(on, controller.openWhiteLight());
    }

    private static JSONObject reply(BlockingQueue<Object[]> replies, int code) throws InterruptedException {
        Object[] reply = replies.poll(10, TimeUnit.SECONDS);
        assertEquals(code, reply[0]);
        return JSON.parseObject((String) reply[1]);
    }

    /**
     * Finds the shown dialog that holds the tip message view; it returns null while there is none,
     * which waitFor treats as not yet.
     */
    private static String tipText() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.gtmTipMsg) != null) {
                return text(dialog.getWindow().getDecorView(), R.id.gtmTipMsg);
            }
        }
        return null;
    }

    private GPIOManager relay() {
        return GPIOManager.getInstance(activity);
    }

    private static ShadowTextToSpeech tts() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentByTag("GTMFragment");
    }

    private View waitForCard() {
        waitFor(() -> fragment() != null && fragment().getView() != null);
        return fragment().getView();
    }

    /**
     * Advances the main looper's clock and runs the tasks due by then, so 30 seconds pass without
     * real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Runs pending main-looper tasks and sleeps 20 ms between checks, because gateway calls run on
     * real threads; fails after 15 seconds of real time.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String hoursAgo(int hours) {
        // The multiplication is done in long: 80 hours is 288,000,000 ms before now, formatted in
        // local time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - hours * 3600_000L));
    }
}
