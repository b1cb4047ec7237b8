/*
 * The tests write brace-framed temperature text into the pseudo-terminal mapped to /dev/ttyS2 and
 * check two callbacks. The standing callback gets every reading, and the one-shot callback gets
 * only the first reading after it was set. A fresh pair of lists is registered before each test,
 * while the port and the module are shared.
 */
package com.mitano.cx.netlibrary.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Temperature module on /dev/ttyS2, played by a pseudo-terminal. The module's port stays open for
 * the process (TemperatureControl connects while it is closed), so the tests share it.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureControlTest {

    private static PseudoTerminal module;
    /**
     * Copy-on-write lists, since the callbacks may run on another thread while the test reads
     * them.
     */
    private final List<String> always = new CopyOnWriteArrayList<>();
    private final List<String> once = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        if (module == null) {
            module = new PseudoTerminal();
            // The property maps the device name to the pseudo-terminal path in the form name=path.
            System.setProperty("serialport.devices", "/dev/ttyS2=" + module.path);
        }
        TemperatureControl.getInstance().connect();
        TemperatureControl.getInstance().alwaysReadTemp(always::add);
        TemperatureControl.getInstance().startReadTemp(once::add);
    }

    private static void send(String text) throws Exception {
        module.write(text.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void frameReachesStandingCallbackAndOneShotOnce() throws Exception {
        send("{T:36.52}");
        send("{T:36.70}");
        assertEquals(List.of("36.52", "36.70"), always);
        assertEquals(List.of("36.52"), once);
    }

    @Test
    public void shortFrameIsDroppedWithoutStoppingTheThread() throws Exception {
        // A frame too short to hold a reading is dropped without using up the one-shot callback.
        send("{5}");
        send("{T:37.10}");
        assertEquals(List.of("37.10"), always);
        assertEquals(List.of("37.10"), once);
    }

    @Test
    public void portThatFailedToOpenOrWasClosedOpensAgain() throws Exception {
        TemperatureControl control = TemperatureControl.getInstance();
        assertTrue(control.disconnect());
        // A missing path makes connect return false; connect must then succeed once the path is
        // valid again.
        System.setProperty("serialport.devices", "/dev/ttyS2=/nonexistent");
        assertFalse(control.connect());
        System.setProperty("serialport.devices", "/dev/ttyS2=" + module.path);
        assertTrue(control.connect());
        send("{T:36.60}");
        assertEquals(List.of("36.60"), always);
    }
}
