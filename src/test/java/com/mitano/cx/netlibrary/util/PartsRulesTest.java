/*
 * Checks three small helpers: PreferenceUtil's comma-joined card-number list in shared
 * preferences, OnOneOffClickListener's dropping of a quick second click, and MyApp's single
 * loading dialog with its changeable message.
 */
package com.mitano.cx.netlibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.listener.OnOneOffClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PartsRulesTest {

    @Test
    public void cardNumbersKeepTheirCommaList() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtil prefs = PreferenceUtil.getInstance(app);
        // The repeated "33" must not be appended a second time.
        for (String no : new String[]{"11", "22", "33", "44", "55", "33"}) {
            prefs.addCardNo(no);
        }
        assertEquals("11,22,33,44,55", stored(app));
        // Deletes from the head, the middle and the tail, checking each time that no stray comma
        // is left.
        prefs.deleteCardNo("11");
        assertEquals("22,33,44,55", stored(app));
        prefs.deleteCardNo("44");
        assertEquals("22,33,55", stored(app));
        prefs.deleteCardNo("55");
        assertEquals("22,33", stored(app));
        prefs.deleteCardNo("22");
        prefs.deleteCardNo("33");
        // Removing the last number leaves an empty string rather than no value.
        assertEquals("", stored(app));
        assertFalse(prefs.queryCardNo("33"));
    }

    private static String stored(Context context) {
        // Reads the raw stored string straight from the preferences file, bypassing
        // PreferenceUtil.
        return context.getSharedPreferences("com.cxkj.wisdom.face", Context.MODE_PRIVATE)
                .getString("pref_card_no_string", null);
    }

    @Test
    public void secondClickWithinOneSecondIsDropped() {
        // A one-element array, so that the anonymous listener can increment it.
        int[] clicks = {0};
        OnOneOffClickListener listener = new OnOneOffClickListener() {
            @Override
            public void onSmClick(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        // Fired immediately after the first, well inside the one-second window.
        listener.onClick(view);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void loadingDialogShowsOnceUntilClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyApp.showloadingdialog(activity);
        // A second show while the first dialog is up must not open another one.
        MyApp.showloadingdialog(activity, "第二个");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog first = ShadowDialog.getLatestDialog();
        MyApp.updateloadingdialogmsg("导入中");
        assertEquals("导入中", ((TextView) first.findViewById(android.R.id.message)).getText().toString());

        MyApp.closeloadingdialog();
        // Idles the main looper before checking, in case the dismissal runs from a post.
        ShadowLooper.idleMainLooper();
        assertFalse(first.isShowing());
        // After closing, a show creates a new dialog with the new message.
        MyApp.showloadingdialog(activity, "下载中");
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        assertEquals("下载中", ((TextView) second.findViewById(android.R.id.message)).getText().toString());
        MyApp.closeloadingdialog();
    }
}
