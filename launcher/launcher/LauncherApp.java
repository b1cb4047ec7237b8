package launcher;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.gtm.api.GtmApi;

import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.util.Constant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

/**
 * The app as the launcher and the tests start it: MyApp, with the host's part done first (the
 * manifest's content providers created, as Android does before Application.onCreate) and the
 * server settings pointed at the replacement server (system property server.url), and then the
 * manifest's services made ready to bind (HostServices). With the system
 * property launcher.sdcard=DIR (e.g. JAVA_TOOL_OPTIONS=-Dlauncher.sdcard=DIR build/launch.sh ...),
 * DIR is the device's external storage, kept between runs (crash logs left in DIR/cxsylog/ are
 * uploaded at start).
 */
public class LauncherApp extends MyApp {

    @Override
    public void onCreate() {
        createProviders();
        pointAt(System.getProperty("server.url"));
        if (System.getProperty("launcher.sdcard") != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("launcher.sdcard")));
        }
        super.onCreate();
        HostServices.create(this);
    }

    @SuppressWarnings("unchecked")
    private void createProviders() {
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
