/*
 * Each test writes card-reader frames into a pseudo-terminal that SerialControl has opened, then
 * reads Constant.userKey to see whose card reached showGTM. The card number is looked up as ten
 * zero-padded digits, so 123456 finds the entry stored under 0000123456. A bad frame must be
 * skipped without disturbing the next one, and closing a port must end its queue thread.
 */
package com.mitano.cx.netlibrary.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.gtm.api.GtmApi;

import com.baidu.idl.face.main.activity.start.HomeActivity;
import com.mitano.cx.netlibrary.util.Constant;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import replacementserver.TestServer;

/**
 * Card swipe: HomeActivity's SerialControl reads the card reader's frames from a pseudo-terminal
 * and hands the card number to GTMControl.showGTM. The gateway here takes the request and never
 * answers, so the chain waits after showGTM has taken the card: Constant.userKey shows whom.
 */
@RunWith(RobolectricTestRunner.class)
public class SerialControlTest {

    private PseudoTerminal reader;
    private ServerSocket silentGateway;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Starts and at once stops a test server; the gateway is then pointed at a socket that
        // accepts requests and never answers, so the first card taken stays in userKey.
        new TestServer("{}").stop();
        silentGateway = new ServerSocket(0);
        GtmApi.gateway = "http://127.0.0.1:" + silentGateway.getLocalPort() + "/";
        reader = new PseudoTerminal();
        // The pseudo-terminal's path is given as the serial device, so HomeActivity opens it
        // during setup.
        System.setProperty("serialport.devices", reader.path);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Hawk.put("0000123456", "360102199001011234,张三");
        Hawk.put("0000065535", "360102199202022345,李四");
        Constant.resetGTM();
    }

    /** 02 LEN CMD card(4) pad BCC 03, the BCC being the XOR of LEN..pad. */
    private static byte[] frame(int card, int bccFlip) {
        // For 123456 the card bytes are 00 01 E2 40, and the XOR of 0A 01 00 01 E2 40 00 is A8; a
        // bccFlip of 5A turns it into F2, which no longer matches.
        byte[] f = {0x02, 0x0A, 0x01, (byte) (card >> 24), (byte) (card >> 16), (byte) (card >> 8), (byte) card, 0x00, 0, 0x03};
        for (int i = 1; i <= 7; i++) {
            f[8] ^= f[i];
        }
        f[8] ^= bccFlip;
        return f;
    }

    private static String userKeyAfterFrames() throws InterruptedException {
        // Polls up to 100 times at 20 ms intervals, running main-looper tasks, and returns userKey
        // even if it is still empty.
        for (int i = 0; i < 100 && Constant.userKey.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return Constant.userKey;
    }

    @Test
    public void cardFrameReachesShowGtmWithTheFormattedNumber() throws Exception {
        reader.write(frame(123456, 0));
        assertEquals("张三", userKeyAfterFrames());
    }

    @Test
    public void frameWithBadBccIsIgnored() throws Exception {
        reader.write(frame(123456, 0x5A));
        // Had the bad frame been taken, userKey would hold the first person, since the silent
        // gateway keeps the chain on that card.
        reader.write(frame(65535, 0));
        assertEquals("李四", userKeyAfterFrames());
    }

    @Test
    public void closingStopsTheQueueThreadAndReopeningStartsAnother() throws Exception {
        PseudoTerminal second = new PseudoTerminal();
        System.setProperty("serialport.devices", second.path);
        SerialControl control = new SerialControl(home);
        control.openComPort();
        long queues = queueThreads();
        control.closeComPort();
        // Threads do not end at once, so the count is polled for up to about two seconds.
        for (int i = 0; i < 100 && queueThreads() == queues; i++) {
            Thread.sleep(20);
        }
        assertEquals(queues - 1, queueThreads());
        control.openComPort();
        second.write(frame(123456, 0));
        assertEquals("张三", userKeyAfterFrames());
    }

    private static long queueThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getSimpleName().equals("DisQueueThread")).count();
    }
}
