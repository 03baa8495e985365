package unnamed;

/**
 * The VPN tunnel's default addresses, the same as the settings' defaults (AppState's tunIpv4Cidr
 * "172.19.0.1/30" and tunIpv6Cidr "fdfe:dcba:9876::1/126").
 */
public final class TunDefaults {
    private TunDefaults() {
    }

    public static final DefaultAddress IPV4 = new DefaultAddress("172.19.0.1", 30);
    public static final DefaultAddress IPV6 = new DefaultAddress("fdfe:dcba:9876::1", 126);
}
