package launcher;

import app.gtm.api.GtmApi;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.util.Constant;

import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

/**
 * The app as the launcher starts it: MyApp, with the server settings pointed at the replacement
 * server (system property server.url) before anything is sent. With the system property
 * launcher.sdcard=DIR (e.g. JAVA_TOOL_OPTIONS=-Dlauncher.sdcard=DIR build/launch.sh ...), DIR is the
 * device's external storage, kept between runs (crash logs left in DIR/cxsylog/ are uploaded at start).
 */
public class LauncherApp extends MyApp {

    @Override
    public void onCreate() {
        pointAt(System.getProperty("server.url"));
        if (System.getProperty("launcher.sdcard") != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("launcher.sdcard")));
        }
        super.onCreate();
    }

    /** Points every server setting of the app at the replacement server at url. */
    public static void pointAt(String url) {
        if (url == null) {
            return;
        }
        Constant.serviceIp = url;
        Constant.serviceIpMeeting = url;
        Constant.appupdate = url + "update/checkVersion";
        Constant.loadfileurl = url + "api/addErrLog";
        GtmApi.gateway = url + "gtm/";
    }
}
