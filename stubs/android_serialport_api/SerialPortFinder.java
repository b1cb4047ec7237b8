/*
 * Stand-in for android_serialport_api, the serial-port helper that ships as source with device
 * vendors and that no registry serves. It really opens, reads and writes the tty path it is given,
 * so a pseudo-terminal can play the card reader or the temperature module.
 * Lists the serial devices: the system property serialport.devices when a run names them, else the
 * /dev/ttyS* and /dev/ttyUSB* devices found. The property is a comma-separated list of device
 * paths; an entry NAME=PATH lists NAME and has PATH (e.g. a pseudo-terminal) play it, so
 * "/dev/ttyS1=/dev/pts/3,/dev/ttyS2=/dev/pts/4" lets two pseudo-terminals play the card reader
 * and the temperature module's fixed /dev/ttyS2.
 */
package android_serialport_api;

import java.io.File;
import java.util.Arrays;

public class SerialPortFinder {

    public String[] getAllDevicesPath() {
        String named = System.getProperty("serialport.devices");
        if (named != null && !named.isEmpty()) {
            return Arrays.stream(named.split(",")).map(entry -> entry.split("=")[0]).toArray(String[]::new);
        }
        File[] ttys = new File("/dev").listFiles((dir, name) -> name.startsWith("ttyS") || name.startsWith("ttyUSB"));
        if (ttys == null) {
            return new String[0];
        }
        return Arrays.stream(ttys).map(File::getPath).sorted().toArray(String[]::new);
    }

    /** The file that plays the device: the PATH the property gives the device, else the device. */
    static String fileOf(String device) {
        for (String entry : System.getProperty("serialport.devices", "").split(",")) {
            String[] nameAndPath = entry.split("=", 2);
            if (nameAndPath.length == 2 && nameAndPath[0].equals(device)) {
                return nameAndPath[1];
            }
        }
        return device;
    }
}
