package unnamed;

/**
 * How the Mihomo runtime ({@link MihomoCore}) is running: ProxyService is the VPN service's
 * session. A stopped runtime has no mode (null).
 */
public enum RuntimeMode {
    ProxyService
}
