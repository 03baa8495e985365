package unnamed;

import java.util.List;

/**
 * Everything a START_VPN request carries, read from its intent extras by the VPN service: the
 * tunnel interface (session name, MTU, addresses, DNS), the Mihomo profile to run and its age key
 * and TUN stack, which apps are routed, the local proxy and optional HTTP proxy, where logs go,
 * the data directory, and Hev TUN's setup when Hev TUN carries the tunnel instead of Mihomo.
 */
public final class VpnStartConfig {
    public final String session;
    public final int mtu;
    public final String ipv4Address;
    public final int ipv4PrefixLength;
    public final String ipv6Address;
    public final int ipv6PrefixLength;
    public final boolean ipv6Enabled;
    public final boolean localDnsEnabled;
    public final List<String> dnsServers;
    public final String profilePath;
    public final String profileSignature;
    public final String ageSecretKey;
    public final String tunStack;
    public final AppListConfig appList;
    public final ProxyEndpoint localProxy;
    public final HttpProxyConfig httpProxy;
    public final ErrorLogPath errorLog;
    public final String dataDir;
    /** Null when Mihomo takes the TUN descriptor itself. */
    public final HevTunConfig hevTunConfig;

    @SuppressWarnings("unchecked")
    public VpnStartConfig(String session, int mtu, String ipv4Address, int ipv4PrefixLength,
            String ipv6Address, int ipv6PrefixLength, boolean ipv6Enabled, boolean localDnsEnabled,
            List dnsServers, String profilePath, String profileSignature, String ageSecretKey,
            String tunStack, AppListConfig appList, ProxyEndpoint localProxy, HttpProxyConfig httpProxy,
            ErrorLogPath errorLog, String dataDir, HevTunConfig hevTunConfig) {
        this.session = session;
        this.mtu = mtu;
        this.ipv4Address = ipv4Address;
        this.ipv4PrefixLength = ipv4PrefixLength;
        this.ipv6Address = ipv6Address;
        this.ipv6PrefixLength = ipv6PrefixLength;
        this.ipv6Enabled = ipv6Enabled;
        this.localDnsEnabled = localDnsEnabled;
        this.dnsServers = dnsServers;
        this.profilePath = profilePath;
        this.profileSignature = profileSignature;
        this.ageSecretKey = ageSecretKey;
        this.tunStack = tunStack;
        this.appList = appList;
        this.localProxy = localProxy;
        this.httpProxy = httpProxy;
        this.errorLog = errorLog;
        this.dataDir = dataDir;
        this.hevTunConfig = hevTunConfig;
    }
}
