package com.mitano.cx.netlibrary.controller;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * A pseudo-terminal that plays a serial device in tests: path is its device file, and write()
 * sends bytes to whoever has it open. A small python3 process (pty.openpty) holds the pair.
 */
final class PseudoTerminal {

    private static final String SCRIPT = "import os,pty,tty\n"
            + "m,s=pty.openpty()\ntty.setraw(s)\nprint(os.ttyname(s),flush=True)\n"
            + "while True:\n b=os.read(0,512)\n if not b: break\n os.write(m,b)\n";

    final String path;
    private final Process process;
    private final OutputStream input;

    PseudoTerminal() throws IOException {
        process = new ProcessBuilder("python3", "-c", SCRIPT).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        input = process.getOutputStream();
        path = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
    }

    /** Sends the bytes, then leaves the reader time to take them as one chunk. */
    void write(byte... bytes) throws IOException, InterruptedException {
        input.write(bytes);
        input.flush();
        Thread.sleep(300);
    }
}
