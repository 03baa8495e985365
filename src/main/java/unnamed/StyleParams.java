package unnamed;

import java.util.List;

/**
 * Version A's DNS settings as its DNS lists and fallback filter edit them (DnsSettingsContent,
 * ComposeContentLambda2) and its DNS page's sections (DnsSettingsContent2) show them, read from the
 * application's settings (AppState): field i is the setting at PATHS[i], and with(i, value) is a
 * copy with field i set, which DnsRemoveAction hands on.
 */
public final class StyleParams {
    /**
     * The AppState fields: default, nameserver, proxy-server and fallback lists; GeoIP filter; geosite, IP CIDR, domain lists;
     * GeoIP code; enhanced mode, respect rules, prefer HTTP/3; fake-IP range and filter; nameserver policy; use hosts, use
     * system hosts, hosts.
     */
    public static final String[] PATHS = {
        "dnsDefaultNameserver", "dnsNameserver", "dnsProxyServerNameserver", "dnsFallback", "dnsFallbackFilterGeoip",
        "dnsFallbackFilterGeosite", "dnsFallbackFilterIpcidr", "dnsFallbackFilterDomain", "dnsFallbackFilterGeoipCode",
        "dnsEnhancedMode", "dnsRespectRules", "dnsPreferH3", "dnsFakeIpRange", "dnsFakeIpFilter", "dnsNameserverPolicy",
        "dnsUseHosts", "dnsUseSystemHosts", "dnsHosts",
    };

    /** The enhanced mode (dnsEnhancedMode) whose fake-IP rows show: fake-ip (SettingsOverride.enhancedModes). */
    public static final int FAKE_IP = 2;

    public final List defaultNameservers;
    public final List nameservers;
    public final List proxyServerNameservers;
    public final List fallbackNameservers;
    /** The fallback filter's GeoIP switch. */
    public final boolean enabled;
    public final List geoSiteList;
    public final List ipCidrList;
    public final List domainList;
    public final String geoipCode;
    /** Version A's DNS mode: 1 while the enhanced mode is fake-IP (its fake-IP range and filter show), else 0. */
    public final int mode;

    private final Object[] values;

    private StyleParams(Object[] values) {
        this.values = values;
        defaultNameservers = (List) values[0];
        nameservers = (List) values[1];
        proxyServerNameservers = (List) values[2];
        fallbackNameservers = (List) values[3];
        enabled = (Boolean) values[4];
        geoSiteList = (List) values[5];
        ipCidrList = (List) values[6];
        domainList = (List) values[7];
        geoipCode = (String) values[8];
        mode = Integer.valueOf(FAKE_IP).equals(values[9]) ? 1 : 0;
    }

    /** The DNS settings that state holds. */
    public static StyleParams of(AppState state) {
        Object[] values = new Object[PATHS.length];
        for (int i = 0; i < PATHS.length; i++) {
            values[i] = SettingsPreferences.get(state, PATHS[i]);
        }
        return new StyleParams(values);
    }

    /** Field i (the setting at PATHS[i]). */
    public Object get(int field) {
        return values[field];
    }

    /** A copy with field i set to value. */
    public StyleParams with(int field, Object value) {
        Object[] next = values.clone();
        next[field] = value;
        return new StyleParams(next);
    }
}
