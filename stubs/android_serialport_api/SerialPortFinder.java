/*
 * Stand-in for android_serialport_api, the serial-port helper that ships as source with device
 * vendors and that no registry serves. It really opens, reads and writes the tty path it is given,
 * so a pseudo-terminal can play the card reader or the temperature module.
 * Lists the serial devices: the system property serialport.devices (comma-separated paths)
 * when a run names them, else the /dev/tty* devices found.
 */
package android_serialport_api;

import java.io.File;
import java.util.Arrays;

public class SerialPortFinder {

    public String[] getAllDevicesPath() {
        String named = System.getProperty("serialport.devices");
        if (named != null && !named.isEmpty()) {
            return named.split(",");
        }
        File[] ttys = new File("/dev").listFiles((dir, name) -> name.startsWith("ttyS") || name.startsWith("ttyUSB"));
        if (ttys == null) {
            return new String[0];
        }
        return Arrays.stream(ttys).map(File::getPath).sorted().toArray(String[]::new);
    }
}
