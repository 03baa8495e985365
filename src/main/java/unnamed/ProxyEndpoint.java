package unnamed;

/**
 * The local proxy the VPN session publishes (see {@link LocalProxyHolder}): where it listens and
 * the credentials it asks for (empty when none).
 */
public final class ProxyEndpoint {
    public final String address;
    public final String username;
    public final int port;
    public final String password;

    public ProxyEndpoint(String address, String username, int port, String password) {
        this.address = address;
        this.username = username;
        this.port = port;
        this.password = password;
    }

    @Override
    public String toString() {
        return address + ":" + port;
    }
}
