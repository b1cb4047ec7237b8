/*
 * Stand-in for android_serialport_api, the serial-port helper that ships as source with device
 * vendors and that no registry serves. It really opens, reads and writes the tty path it is given,
 * so a pseudo-terminal can play the card reader or the temperature module (see SerialPortFinder
 * for naming the file that plays a device).
 */
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SerialHelper {

    private String port = "/dev/ttyS1";
    private int baudRate = 9600;
    private InputStream input;
    private OutputStream output;
    private ReadThread readThread;
    private volatile boolean open;

    public boolean setPort(String port) {
        if (open) {
            return false;
        }
        this.port = port;
        return true;
    }

    public boolean setBaudRate(int baudRate) {
        if (open) {
            return false;
        }
        this.baudRate = baudRate;
        return true;
    }

    public boolean setBaudRate(String baudRate) {
        return setBaudRate(Integer.parseInt(baudRate));
    }

    public String getPort() {
        return port;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Opens the port for reading and writing and starts the reader thread.
     */
    public void open() throws SecurityException, IOException {
        File device = new File(SerialPortFinder.fileOf(port));
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write access to " + port);
        }
        setTermios(device);
        input = new FileInputStream(device);
        output = new FileOutputStream(device);
        open = true;
        readThread = new ReadThread();
        readThread.start();
    }

    /**
     * Opens the temperature module's port; the same as open().
     */
    public void openTemp() throws SecurityException, IOException {
        open();
    }

    /** Raw mode at the baud rate, where the file is a terminal; nothing for other files. */
    private void setTermios(File device) {
        try {
            Process stty = new ProcessBuilder("stty", "-F", device.getPath(), "raw", "-echo", String.valueOf(baudRate))
                    .redirectErrorStream(true).start();
            stty.getInputStream().readAllBytes();
            stty.waitFor();
        } catch (IOException e) {
            // no stty: the bytes still flow
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void close() {
        open = false;
        if (readThread != null) {
            readThread.interrupt();
        }
        try {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            // already closed
        }
        input = null;
        output = null;
    }

    public void send(byte[] data) {
        try {
            output.write(data);
            output.flush();
        } catch (IOException | NullPointerException e) {
            // port closed
        }
    }

    /** Nothing is sent periodically here, so there is nothing to stop. */
    public void stopSend() {
    }

    /**
     * Called on the reader thread with each chunk read from the port.
     */
    protected abstract void onDataReceived(ComBean comRecData);

    private class ReadThread extends Thread {
        @Override
        public void run() {
            byte[] buffer = new byte[512];
            while (open && !isInterrupted()) {
                try {
                    // Reads only what is waiting, so a closed port's thread is never left blocked
                    // in a read that would take the bytes meant for the port opened after it.
                    int size = input.available() > 0 ? input.read(buffer) : -1;
                    if (size < 0) {
                        Thread.sleep(10);
                    } else if (size > 0 && open) {
                        onDataReceived(new ComBean(port, buffer, size));
                    }
                } catch (IOException | InterruptedException | NullPointerException e) {
                    return;
                }
            }
        }
    }
}
