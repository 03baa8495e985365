package unnamed;

import engine.vpn.hevtun.HevTunNative;

/**
 * Hev TUN as the VPN service runs it when Hev TUN, not the Mihomo core, reads the tunnel: the
 * native service and whether it is running. The service starts it and sets running; stop stops
 * a running one.
 */
public final class HevTunController {
    public final HevTunNative nativeService = new HevTunNative();
    public volatile boolean running;

    public void stop() {
        if (!running) {
            return;
        }
        nativeService.stopService();
        running = false;
        AppLog.info("AsteriskVpnService", "Stopped Hev TUN");
    }
}
