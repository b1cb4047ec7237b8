/*
 * Robolectric tests of StartActivity's startup against a local TestServer. For an unknown device,
 * the server answers with deviceType 1 and a serial record whose factoryCode each test picks. The
 * tests check three outcomes: registering and offering online activation, stopping on an empty
 * serial field, and rewriting broken module config files with defaults. Each test must call start,
 * because that creates the server the @After method stops.
 */
package com.baidu.idl.face.main.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.baidu.idl.facesdkdemo.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.FileUtils;
import com.baidu.idl.main.facesdk.utils.GateConfigUtils;
import com.mitano.cx.netlibrary.util.Constant;
import com.syretro.gtm.ApiExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.gtm.api.StoragePaths;
import replacementserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Template for the serial record, where %s is inserted as raw JSON, so callers include the
     * quotes; for example, "\"F1\"" gives "factoryCode":"F1".
     */
    private static final String SERIAL = "{\"deviceSeq\":\"SEQ-1\",\"address\":\"A1\",\"province\":\"P\",\"city\":\"C\","
            + "\"county\":\"Q\",\"street\":\"S\",\"factoryCode\":%s}";
    private TestServer server;

    @After
    public void stopServer() {
        // Depends on start having run in the test, since server is assigned only there.
        server.stop();
    }

    private StartActivity start(String factoryCode) throws Exception {
        // The server is created before the activity is built, so it is already serving while the
        // activity's lifecycle runs.
        server = new TestServer("{\"devices\":{\"unknown\":{\"deviceType\":\"1\",\"serial\":" + String.format(SERIAL, factoryCode) + "}}}");
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Polls up to 200 times, each time sleeping 25 ms of real time and advancing the main looper
     * 25 ms, about 5 seconds in all. On timeout it returns quietly, and the assertions after it
     * report the failure.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Advancing the paused main looper lets work posted to the main thread, such as toasts
            // and visibility changes, run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    private boolean served(String path) {
        // Matches any log entry that begins with the path, so text after the path still counts.
        return server.server.log().stream().anyMatch(entry -> entry.startsWith(path));
    }

    @Test
    public void refusedLicenceRegistersTheDeviceAndOffersOnlineActivation() throws Exception {
        StartActivity activity = start("\"F1\"");
        View onLineActivate = activity.findViewById(R.id.onLineActivate);
        // Waits until the activation button is visible and activationInfo holds a facilityId, so
        // both results are in place before the assertions.
        await(() -> onLineActivate.getVisibility() == View.VISIBLE && ApiExecutor.activationInfo != null
                && ApiExecutor.activationInfo.getString("facilityId") != null);
        // deviceType arrives separately, from the server's answer for the unknown device, so it
        // gets its own wait.
        await(() -> "1".equals(Constant.deviceType));

        assertEquals("1", Constant.deviceType);
        assertTrue(served("/gtm/registerFacility"));
        assertTrue(new File(StoragePaths.storageDir + "secret.key").exists());
        // Asserts the activation call's return value once registration has written secret.key.
        assertEquals(10000, ApiExecutor.fun_activate());
        assertEquals(View.VISIBLE, onLineActivate.getVisibility());
        assertEquals(activity.getString(R.string.ld_first_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptySerialFieldShowsTheReplyAndRegistersNothing() throws Exception {
        StartActivity activity = start("\"\"");
        // Waits for the toast that names an empty parameter; the next assertion checks that it
        // quotes the empty factoryCode from the reply.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("请注意为空的参数"));

        assertTrue(ShadowToast.getTextOfLatestToast().contains("\"factoryCode\":\"\""));
        // A fixed pause gives a late registration request time to reach the server before
        // asserting that it never arrived.
        Thread.sleep(300);
        assertFalse(served("/gtm/registerFacility"));
        assertEquals(View.GONE, activity.findViewById(R.id.onLineActivate).getVisibility());
    }

    @Test
    public void aBrokenModuleConfigResetsAllModulesToDefaults() throws Exception {
        String folder = FileUtils.configFolder(RuntimeEnvironment.getApplication(), AttendanceConfigUtils.isSDCardEnable());
        // A gate config with only minimumFace, and a meeting config that is an empty object, are
        // written so that startup finds both invalid.
        FileUtils.writeTxtFile("{\"minimumFace\": 10}", folder + "gateConfig.txt");
        // The live base config is set to 45 before start. Afterwards the meeting file holds 45
        // while the gate file holds 60, so the meeting reset copies this in-memory value and the
        // gate reset uses its own default.
        SingleBaseConfig.getBaseConfig().setMinimumFace(45);
        FileUtils.writeTxtFile("{}", folder + "meetingConfig.txt");

        start("\"F1\"");

        // The reset toast must have been shown during startup, before both initConfig calls
        // succeed on the rewritten files.
        assertTrue(ShadowToast.showedToast("初始配置失败,将重置文件内容为默认配置"));
        assertTrue(GateConfigUtils.initConfig());
        assertTrue(AttendanceConfigUtils.initConfig());
        assertTrue(FileUtils.txt2String(folder + "gateConfig.txt").contains("\"minimumFace\":60"));
        assertTrue(FileUtils.txt2String(folder + "meetingConfig.txt").contains("\"minimumFace\":45"));
    }
}
