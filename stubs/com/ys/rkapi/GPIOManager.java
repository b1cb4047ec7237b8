/*
 * Stand-in for the board vendor's GPIO API (com.ys.rkapi.GPIOManager), a device that cannot be had
 * here: it keeps the door relay and the white light as states of its own.
 */
package com.ys.rkapi;

import android.content.Context;

public class GPIOManager {

    private static GPIOManager instance;
    private boolean relayUp;
    private boolean whiteLightOn;

    public static synchronized GPIOManager getInstance(Context context) {
        if (instance == null) {
            instance = new GPIOManager();
        }
        return instance;
    }

    public void pullUpRelay() {
        relayUp = true;
    }

    public void pullDownRelay() {
        relayUp = false;
    }

    public boolean isRelayUp() {
        return relayUp;
    }

    public void pullUpWhiteLight() {
        whiteLightOn = true;
    }

    public void pullDownWhiteLight() {
        whiteLightOn = false;
    }

    /** "1" while the light is on, else "0". */
    public String getWhiteLightStatus() {
        return whiteLightOn ? "1" : "0";
    }
}
