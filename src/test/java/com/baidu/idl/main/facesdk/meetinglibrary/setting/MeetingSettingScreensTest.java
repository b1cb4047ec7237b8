/*
 * Checks the meeting settings screens against the config file that AttendanceConfigUtils reads and
 * writes. A saved change loads again, an out-of-range threshold is refused and leaves the file as
 * it was, the log switch writes at once, and the version screen shows its fields.
 */
package com.baidu.idl.main.facesdk.meetinglibrary.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.idl.main.facesdk.meetinglibrary.R;
import com.baidu.idl.main.facesdk.meetinglibrary.model.SingleBaseConfig;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.AttendanceConfigUtils;
import com.baidu.idl.main.facesdk.meetinglibrary.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeetingSettingScreensTest {

    @Before
    public void configFile() {
        // Every test reads or compares the config file, so it must exist first.
        assertTrue(AttendanceConfigUtils.isConfigExit(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void subScreenChangeIsSavedAndLoadsAgain() {
        int before = SingleBaseConfig.getBaseConfig().getMinimumFace();
        Activity screen = Robolectric.setupActivity(MeetingMinFaceActivity.class);
        screen.findViewById(R.id.mf_Increase).performClick();
        screen.findViewById(R.id.mf_save).performClick();
        assertTrue(screen.isFinishing());

        // Overwrites the in-memory value so the reload shows the saved value came from the file:
        // one Increase click adds 10.
        SingleBaseConfig.getBaseConfig().setMinimumFace(30);
        assertTrue(AttendanceConfigUtils.initConfig());
        assertEquals(before + 10, SingleBaseConfig.getBaseConfig().getMinimumFace());
    }

    @Test
    public void valueOutsideIdentifyRangeIsNotSaved() {
        // File contents before the edit, compared after the refused save.
        String saved = FileUtils.txt2String(AttendanceConfigUtils.filePath);
        Activity screen = Robolectric.setupActivity(MeetingFaceDetectActivity.class);
        ((EditText) screen.findViewById(R.id.th_IDEtThreshold)).setText("101");
        screen.onBackPressed();

        // Back does not close the screen while the value is out of range.
        assertFalse(screen.isFinishing());
        assertEquals("输入的数值超出范围", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, FileUtils.txt2String(AttendanceConfigUtils.filePath));
    }

    @Test
    public void logSwitchIsSavedAtOnce() {
        boolean log = SingleBaseConfig.getBaseConfig().isLog();
        Activity screen = Robolectric.setupActivity(MeetingLogSettingActivity.class);
        screen.findViewById(R.id.sw_log).performClick();

        // The switch writes the flipped value to the file with no save click.
        assertTrue(FileUtils.txt2String(AttendanceConfigUtils.filePath).contains("\"log\":" + !log));
    }

    @Test
    public void versionScreenShowsVersionAndDevice() {
        Activity screen = Robolectric.setupActivity(VersionMessageActivity.class);

        assertEquals("1.0.9", ((TextView) screen.findViewById(R.id.sdkversion)).getText().toString());
        assertEquals("未激活", ((TextView) screen.findViewById(R.id.activatestatus)).getText().toString());
        assertEquals("unknown", ((TextView) screen.findViewById(R.id.serialNo)).getText().toString());
        screen.findViewById(R.id.button_version_save).performClick();
        assertTrue(screen.isFinishing());
    }
}
