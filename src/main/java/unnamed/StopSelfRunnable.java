package unnamed;

import android.app.Service;

/**
 * Stops a service for one start request (Service.stopSelf(startId)); the VPN service posts it to
 * the main looper when it stops itself from another thread.
 */
public final class StopSelfRunnable implements Runnable {
    public final Service service;
    public final int startId;

    public StopSelfRunnable(Service service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    @Override
    public void run() {
        service.stopSelf(startId);
    }
}
