package launcher;

import app.gtm.api.GtmApi;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.util.Constant;

/**
 * The app as the launcher starts it: MyApp, with the server settings pointed at the replacement
 * server (system property server.url) before anything is sent.
 */
public class LauncherApp extends MyApp {

    @Override
    public void onCreate() {
        pointAt(System.getProperty("server.url"));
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
