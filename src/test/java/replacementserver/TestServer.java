package replacementserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.LauncherApp;

/**
 * A replacement server for one test, on a free port, with every server setting of the app
 * pointed at it.
 */
public class TestServer {

    public final ReplacementServer server;
    private final File seed;

    public TestServer(String seedJson) throws IOException {
        seed = File.createTempFile("seed", ".json");
        seed.deleteOnExit();
        setSeed(seedJson);
        server = new ReplacementServer(0, seed);
        LauncherApp.pointAt(server.url());
    }

    /** Replaces the seed; the server reads it on its next request. */
    public void setSeed(String seedJson) throws IOException {
        Files.write(seed.toPath(), seedJson.getBytes(StandardCharsets.UTF_8));
        seed.setLastModified(System.currentTimeMillis() + 1000 * (long) (Math.random() * 1000 + 1));
    }

    public void stop() {
        server.stop();
    }
}
