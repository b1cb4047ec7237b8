/*
 * Stand-in for android_serialport_api, the serial-port helper that ships as source with device
 * vendors and that no registry serves. It really opens, reads and writes the tty path it is given,
 * so a pseudo-terminal can play the card reader or the temperature module.
 * One chunk of bytes read from a port.
 */
package android_serialport_api;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ComBean {

    public byte[] bRec;
    public String sRecTime;
    public String sComPort;

    public ComBean(String port, byte[] buffer, int size) {
        sComPort = port;
        bRec = Arrays.copyOf(buffer, size);
        sRecTime = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
