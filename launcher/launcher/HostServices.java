package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part for the manifest's services under Robolectric. Android creates a service when
 * the app first binds or starts it, hands its binder to the binding and delivers every start to
 * the same instance. Robolectric wants the binder before the bind, so create() makes the services
 * up front and registers their binders; deliverStarts() hands the starts the app has made since
 * its last call to the services. (Robolectric lists each bind among the starts too, so a bound
 * service gets one start more per bind; the app's bound service, an IntentService whose first
 * start never ends, only queues it.)
 */
public class HostServices {

    private static final Map<String, ServiceController<Service>> services = new HashMap<>();
    private static int startId;

    @SuppressWarnings("unchecked")
    static void create(Application app) {
        try {
            ServiceInfo[] infos = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : infos == null ? new ServiceInfo[0] : infos) {
                Intent intent = new Intent(app, (Class<Service>) Class.forName(info.name));
                ServiceController<Service> service = Robolectric.buildService((Class<Service>) Class.forName(info.name), intent).create();
                services.put(info.name, service);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.get().onBind(intent));
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers the services' starts the app has made since the last call. */
    public static void deliverStarts(Application app) {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            services.get(started.getComponent().getClassName()).withIntent(started).startCommand(0, ++startId);
        }
    }
}
