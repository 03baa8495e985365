package unnamed;

/**
 * Whether a VPN session also announces an HTTP proxy (127.0.0.1 on port) to the apps it routes.
 */
public final class HttpProxyConfig {
    /** No HTTP proxy. */
    public static final HttpProxyConfig DISABLED = new HttpProxyConfig(0, false);

    public final int port;
    public final boolean enabled;

    public HttpProxyConfig(int port, boolean enabled) {
        this.port = port;
        this.enabled = enabled;
    }
}
