package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * Plays Android's part for the services the program starts (Robolectric only records them): each
 * intent started is handed to its component's onStartCommand, the component made once as
 * Android does, and a service that was stopped, or stopped itself for its latest start, is
 * destroyed.
 */
final class StartedServices {
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static int startId;
    private static final Map<String, Integer> lastStartId = new HashMap<>();

    private StartedServices() {
    }

    /** Delivers the intents started since the last call; destroys the services that stopped. */
    @SuppressWarnings("unchecked")
    static void deliver() {
        destroyStopped();
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = running.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                running.put(name, service);
            }
            lastStartId.put(name, ++startId);
            service.withIntent(intent).startCommand(0, startId);
        }
        destroyStopped();
    }

    private static void destroyStopped() {
        Intent stopped;
        while ((stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = running.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Iterator<ServiceController<? extends Service>> it = running.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            org.robolectric.shadows.ShadowService shadow = Shadows.shadowOf(service.get());
            // As on Android, stopSelf(startId) stops the service only when startId is the latest
            // start it was given; stopSelf() always does.
            Integer latest = lastStartId.get(service.get().getClass().getName());
            if (shadow.isStoppedBySelf() && (shadow.getStopSelfId() <= 0 || latest == null || shadow.getStopSelfId() == latest)) {
                service.destroy();
                it.remove();
            }
        }
    }

    /** The running instance of type, or null. */
    static <T extends Service> T get(Class<T> type) {
        ServiceController<? extends Service> service = running.get(type.getName());
        return service == null ? null : type.cast(service.get());
    }

    /** Destroys what still runs (between tests). */
    static void clear() {
        for (ServiceController<? extends Service> service : running.values()) {
            service.destroy();
        }
        running.clear();
    }
}
