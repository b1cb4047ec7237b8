/*
 * Stand-in for the OpenNI depth-camera runtime (org.openni), a device driver that cannot be had
 * here: initialising it finds no depth camera.
 */
package org.openni;

public class OpenNI {

    private static boolean initialized;

    public static void setLogAndroidOutput(boolean output) {
    }

    public static void setLogMinSeverity(int severity) {
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
