package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The local proxy endpoint of the running VPN session, null when no session publishes one. The
 * VPN service sets it once its tunnel is up and clears it when the tunnel stops.
 */
public final class LocalProxyHolder {
    private LocalProxyHolder() {
    }

    public static final AtomicReference<ProxyEndpoint> current = new AtomicReference<>();

    public static void clear() {
        current.set(null);
    }
}
