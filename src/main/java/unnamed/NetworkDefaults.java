package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Default sniffer port lists and DNS lists for the settings state. Each is an immutable list of
 * strings, shared by every default settings instance; servers and domains are given by host name,
 * and lists whose entries nothing in the settings implies are empty.
 */
public final class NetworkDefaults {
    private NetworkDefaults() {}

    /** Ports (single ports or ranges) on which HTTP requests are sniffed. */
    public static final List snifferHttpPorts = of("80", "8080-8880");
    /** Ports on which TLS client hellos are sniffed. */
    public static final List snifferTlsPorts = of("443", "8443");
    /** Ports on which QUIC initial packets are sniffed. */
    public static final List snifferQuicPorts = of("443", "8443");

    /** Domains that get real answers instead of fake IPs: local network names. */
    public static final List dnsFakeIpFilter = of("*.lan", "*.local");
    /** Resolves the host names of the other servers: the system resolver. */
    public static final List dnsDefaultNameserver = of("system");
    public static final List dnsNameserver = of("https://dns.google/dns-query", "https://cloudflare-dns.com/dns-query");
    /** Per-domain nameserver rules; none by default. */
    public static final List dnsNameserverPolicy = ConstantList.INSTANCE;
    /** Resolves proxy server host names. */
    public static final List dnsProxyServerNameserver = of("https://dns.google/dns-query");
    public static final List dnsFallback = of("tls://dns.google", "https://cloudflare-dns.com/dns-query");
    /** Address ranges whose answers send a query to the fallback servers; none by default. */
    public static final List dnsFallbackFilterIpcidr = ConstantList.INSTANCE;
    /** Domains that always go to the fallback servers. */
    public static final List dnsFallbackFilterDomain = of("+.google.com", "+.youtube.com");

    private static List of(String... values) {
        return Collections.unmodifiableList(Arrays.asList(values));
    }
}
