/*
 * Covers three helpers: the update check in Utils against a TestServer serving an update
 * description, restartAPP with its relaunch through killSelfService, and PermissionsUtil's
 * callback for a permission request. The update test swaps the seed between two checks and reads
 * the result from the offer dialog in one case and from XUpdate's failure listener in the other.
 * The permission test feeds answers to the activity as the system would, through answer().
 */
package com.mitano.cx.netlibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.idl.face.main.activity.start.StartActivity;
import com.mitano.cx.netlibrary.service.killSelfService;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import replacementserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateRestartPermissionTest {

    @Test
    public void updateCheckOffersNewerVersionOnly() throws Exception {
        // The request carries the app's versionCode, 9 (checked below), so a served VersionCode of
        // 10 is newer and prompts an offer.
        TestServer server = new TestServer("{\"update\":{\"VersionCode\":10,\"VersionName\":\"1.1.0\",\"ModifyContent\":\"修复问题\",\"ApkSize\":2048}}");
        List<Integer> failures = new ArrayList<>();
        // Records every update failure code so that the second check's outcome can be asserted.
        XUpdate.get().setOnUpdateFailureListener(error -> failures.add(error.getCode()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            Utils.getUpdate(activity);
            // Waits up to 200 rounds of 50 ms (about 10 s) for the offer, since the check runs off
            // the main thread.
            for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) idle(50);
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("是否升级到1.1.0版本？", shadowOf(offer).getTitle().toString());
            assertTrue(shadowOf(offer).getMessage().toString().contains("修复问题"));

            // A served VersionCode of 9 equals the app's own, so no offer is made and a
            // no-new-version failure is expected.
            server.setSeed("{\"update\":{\"VersionCode\":9,\"VersionName\":\"1.0.9\"}}");
            Utils.getUpdate(activity);
            for (int i = 0; i < 200 && failures.isEmpty(); i++) idle(50);
            assertEquals(Arrays.asList(UpdateError.CHECK_NO_NEW_VERSION), failures);
            // Entry 1 is the second request, the one made against this seed.
            assertTrue(server.server.log().get(1).contains("versionCode=9&appKey=com.cxkj.wisdom.face.meet"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void restartBringsLaunchActivityUpAfterDelay() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the process kill is only recorded, so the test can carry on and
        // inspect what was started.
        Utils.restartAPP(app);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Intent start = shadowOf(app).getNextStartedService();
        // The relaunch is done by killSelfService, built here from the intent that restartAPP
        // started.
        ServiceController<killSelfService> service = Robolectric.buildService(killSelfService.class, start).create();
        // Killed before the delay, it is restarted with the same intent.
        assertEquals(Service.START_REDELIVER_INTENT, service.get().onStartCommand(start, 0, 1));
        // Nothing starts at 1999 ms; one more millisecond reaches 2 s, when StartActivity must
        // launch and the service stop itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void permissionsReportedOnceAllGranted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
        List<Boolean> reported = new ArrayList<>();
        PermissionsUtil.requestPermission(activity, Arrays.asList(asked), reported::add);

        // First answer: CAMERA denied with its rationale flag set, READ_PHONE_STATE granted;
        // nothing may be reported yet.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        answer(activity, asked, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED);
        assertTrue(reported.isEmpty());

        // Second answer: both granted, after which exactly one true must be reported.
        shadowOf(app).grantPermissions(asked);
        answer(activity, asked, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(true), reported);
    }

    /** The user's answer to the activity's last permission request, delivered as the system does. */
    private static void answer(Activity activity, String[] asked, int... results) {
        // Builds the result intent with the extras Activity reads for permission names and
        // results.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The hidden dispatch method is called by reflection, with the request code of the
        // activity's last request so the result matches it.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, shadowOf(activity).getLastRequestedPermission().requestCode),
                ClassParameter.from(Intent.class, data));
    }

    /**
     * Sleeps in real time so background threads progress, then runs what they posted to the main
     * looper.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
