package unnamed;

import android.net.ProxyInfo;
import android.net.VpnService;

/**
 * VpnService.Builder calls that exist only from API 29; the VPN service calls them only there.
 */
public final class VpnBuilderCompat {
    private VpnBuilderCompat() {
    }

    /**
     * Marks the VPN as not metered, so the system judges meteredness by the networks underneath
     * (from API 29 a VPN counts as metered unless told otherwise).
     */
    public static void applyDefaults(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    /** Announces proxy to the apps routed through the VPN. */
    public static void setHttpProxy(VpnService.Builder builder, ProxyInfo proxy) {
        builder.setHttpProxy(proxy);
    }
}
