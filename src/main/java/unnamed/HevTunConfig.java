package unnamed;

/**
 * How Hev TUN (the SOCKS5 tunnel behind {@code engine.vpn.hevtun.HevTunNative}) is set up for a
 * VPN session: its files (executable, configuration, pid and log), the SOCKS5 server it forwards
 * to, the tunnel interface, timeouts in milliseconds and its log level. The configuration file is
 * written from these values before the tunnel starts.
 */
public final class HevTunConfig {
    public final String executablePath;
    public final String configPath;
    public final String pidPath;
    public final String logPath;
    public final String socksAddress;
    public final int socksPort;
    public final String socksUsername;
    public final String socksPassword;
    public final int mtu;
    public final String ipv4Address;
    /** Null when the tunnel has no IPv6 address. */
    public final String ipv6Address;
    /** Null leaves the interface name to the tunnel. */
    public final String tunnelName;
    public final boolean multiQueue;
    public final boolean tcpFastOpen;
    public final int tcpReadWriteTimeout;
    public final int udpReadWriteTimeout;
    public final String logLevel;

    public HevTunConfig(String executablePath, String configPath, String pidPath, String logPath,
            String socksAddress, int socksPort, String socksUsername, String socksPassword, int mtu,
            String ipv4Address, String ipv6Address, String tunnelName, boolean multiQueue,
            boolean tcpFastOpen, int tcpReadWriteTimeout, int udpReadWriteTimeout, String logLevel) {
        this.executablePath = executablePath;
        this.configPath = configPath;
        this.pidPath = pidPath;
        this.logPath = logPath;
        this.socksAddress = socksAddress;
        this.socksPort = socksPort;
        this.socksUsername = socksUsername;
        this.socksPassword = socksPassword;
        this.mtu = mtu;
        this.ipv4Address = ipv4Address;
        this.ipv6Address = ipv6Address;
        this.tunnelName = tunnelName;
        this.multiQueue = multiQueue;
        this.tcpFastOpen = tcpFastOpen;
        this.tcpReadWriteTimeout = tcpReadWriteTimeout;
        this.udpReadWriteTimeout = udpReadWriteTimeout;
        this.logLevel = logLevel;
    }
}
