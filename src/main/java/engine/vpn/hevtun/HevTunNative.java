package engine.vpn.hevtun;

import unnamed.AppLog;

/**
 * The app's binding to the Hev TUN library (hev-socks5-tunnel), which carries the packets of a
 * TUN descriptor to a SOCKS5 server as its configuration file says. The library's JNI entry points
 * are TProxyStartService, which starts the tunnel on its own thread, and TProxyStopService; the
 * first use of this class loads the library.
 */
public final class HevTunNative {
    static {
        System.loadLibrary("hev-socks5-tunnel");
    }

    private static native void TProxyStartService(String configPath, int fd);

    private static native void TProxyStopService();

    /**
     * Starts the tunnel on descriptor fd with the configuration file at configPath (the
     * descriptor stays owned by the caller). False when the library refused to start; the reason
     * is in the thrown error the library left, which is logged.
     */
    public boolean startService(String configPath, int fd) {
        try {
            TProxyStartService(configPath, fd);
            return true;
        } catch (RuntimeException error) {
            AppLog.warn("HevTunNative", "Hev TUN did not start with " + configPath, error);
            return false;
        }
    }

    /** Stops the tunnel; nothing happens when it is not running. */
    public void stopService() {
        TProxyStopService();
    }
}
