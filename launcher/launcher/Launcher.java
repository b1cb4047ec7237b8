package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import replacementserver.ReplacementServer;

import java.io.File;

/**
 * Starts the app as its host would, outside the tests: the replacement server on 127.0.0.1 with
 * the given seed, then the app under Robolectric (see LauncherRun), which prints what the screen
 * shows and writes a PNG of it.
 * Arguments: SEED.json [SECONDS] [ACTIVITY_CLASS] [PNG]
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        ReplacementServer server = new ReplacementServer(0, new File(args[0]));
        System.setProperty("server.url", server.url());
        System.setProperty("launcher.seconds", args.length > 1 ? args[1] : "10");
        System.setProperty("launcher.activity", args.length > 2 ? args[2] : "com.baidu.idl.face.main.activity.start.StartActivity");
        System.setProperty("launcher.png", args.length > 3 ? args[3] : "target/screen.png");
        Result result = new JUnitCore().run(LauncherRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
