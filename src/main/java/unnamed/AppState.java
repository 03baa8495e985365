/*
 * Bundles 122 settings and status values into one value object whose fields are all public and
 * final, so any change is made by building a new instance rather than by assigning. The
 * no-argument constructor fills every field with a default. copy forwards a full argument list to
 * the main constructor. copyWithDefaults builds a new instance in which four bit masks choose,
 * field by field, between a caller's argument and the value already held by a source instance.
 * equals, hashCode and toString all walk the fields in declaration order, which is also the order
 * of constructor parameters and mask bits, so a new field must sit at the same position in every
 * one of these members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final, so no subclass can add state that equals would ignore; together with the
 * instanceof test in equals, this means only exact AppState instances can compare equal. The list
 * fields use the raw List type, so the compiler checks no element type and any element can be
 * stored; callers reading them have to know the element type on their own.
 */
public final class AppState {
    /**
     * Display options held as plain ints and booleans. The default constructor sets each of them
     * to 0 or false except allowScreenshots, which starts true. No range check is made on the ints
     * here: any int is accepted, stored and compared by value in equals.
     */
    public final int colorMode;
    public final int languageMode;
    public final int seedIndex;
    public final int networkActivityStyle;
    public final boolean hideRecentTasks;
    public final boolean allowScreenshots;
    public final boolean hideLauncherIcon;
    public final boolean autoHideNavigationBar;
    public final int navigationBarStyle;
    public final int mainSwitchLocation;
    /**
     * Stored by reference exactly as passed in. The default instance puts ConstantList.INSTANCE
     * here, the same object that serves as the default for many other list fields, so every
     * instance built from defaults holds that one shared reference.
     */
    public final List mihomoProfiles;
    /**
     * Counter paired with mihomoProfiles; it starts at 1 in the default instance. Nothing in this
     * class ties the counter to the list's contents, so code that adds a profile has to supply
     * both the grown list and the advanced counter. One way is copyWithDefaults with every mask
     * bit set except 0x400 and 0x800 of mask0, which takes those two from the arguments and
     * everything else from the source.
     */
    public final int nextMihomoProfileId;
    /**
     * Starts at 0 in the default instance while the counter above starts at 1; this class never
     * checks that the value matches an entry in mihomoProfiles.
     */
    public final int selectedMihomoProfileId;
    /**
     * Same pattern as the profile list: a list plus its own counter on the next line, which starts
     * at 1 by default. In copyWithDefaults the matching parameter is declared ArrayList rather
     * than List, so a caller there must pass an ArrayList or null even when mask0 bit 0x2000 makes
     * the source's list win.
     */
    public final List mihomoOverrideScripts;
    public final int nextMihomoOverrideScriptId;
    /**
     * Both default to 0; the two ints are independent fields and this class applies no rule
     * linking one to the other.
     */
    public final int runMode;
    public final int mihomoMode;
    public final boolean mihomoProxyInterruptConnections;
    public final boolean mihomoProxyExcludeNotSelectable;
    /**
     * Defaults are 0 for mihomoProxyLayout, 1 for mihomoProxyGroupLayout and 0 for
     * mihomoProxySort, so the two layout fields do not share a default value.
     */
    public final int mihomoProxyLayout;
    public final int mihomoProxyGroupLayout;
    public final int mihomoProxySort;
    /**
     * Defaults to a fresh AutoSwitchConfig per default instance. equals compares it through
     * ValueChecks.areEqual, but hashCode calls autoSwitch.hashCode() directly, so an instance
     * holding null here throws NullPointerException as soon as it is hashed, for example when used
     * as a map key.
     */
    public final AutoSwitchConfig autoSwitch;
    /**
     * Defaults to 3, with the congestion controller text on the next line defaulting to "cubic";
     * the two are separate fields and each has its own mask bit (0x800000 and 0x1000000 of mask0).
     */
    public final int mihomoTunStack;
    public final String mihomoTunCongestionController;
    /**
     * Port kept as text, defaulting to "9090"; this class never parses it, so an empty or
     * non-numeric value is stored and compared like any other string.
     */
    public final String mihomoControlPort;
    /**
     * Defaults to the empty string; like the other strings it is hashed through
     * StringHashes.hashString and compared through ValueChecks.areEqual.
     */
    public final String mihomoControlSecret;
    public final boolean mihomoControlPortFixed;
    public final boolean mihomoControlListenAllInterfaces;
    /**
     * Defaults to ConstantList.INSTANCE, while the private-network flag two lines down defaults to
     * true, so the default instance allows private-network requests even with no origins listed.
     */
    public final List mihomoControlCorsAllowOrigins;
    public final boolean mihomoControlCorsAllowPrivateNetwork;
    /**
     * Defaults to false, and the three text fields that follow default to empty strings; nothing
     * here requires those strings to be filled when this flag is true.
     */
    public final boolean overrideMihomoExternalUi;
    public final String mihomoExternalUi;
    public final String mihomoExternalUiUrl;
    public final String mihomoExternalUiName;
    /**
     * Defaults to true, one of the few toggles in this block that does.
     */
    public final boolean enableLocalDns;
    /**
     * Defaults to "10809" as text. The dynamic-port flag and the listen-all flag after it both
     * default to false; no rule in this class makes the fixed port irrelevant when the dynamic
     * flag is set.
     */
    public final String localProxyPort;
    public final boolean enableDynamicLocalProxyPort;
    public final boolean localProxyListenAllInterfaces;
    /**
     * Username and password both default to empty strings; each is compared and hashed as a
     * separate field.
     */
    public final String localProxyUsername;
    public final String localProxyPassword;
    /**
     * Four VPN toggles that all default to false in the default instance.
     */
    public final boolean enableVpnPrivateAddressBypass;
    public final boolean enableVpnAppendHttpProxy;
    public final boolean enableVpnHevTun;
    public final boolean enableAutoConnect;
    /**
     * Tunnel settings stored as text, including the MTU, which defaults to "1500"; the three
     * address fields after it hold literal address strings by default and are not parsed or
     * validated here.
     */
    public final String tunMtu;
    public final String tunVpnDns;
    public final String tunIpv4Cidr;
    public final String tunIpv6Cidr;
    /**
     * A status flag kept alongside the settings. Because equals and hashCode include it, two
     * instances with identical settings but a different running flag are unequal and usually hash
     * differently. Defaults to false.
     */
    public final boolean proxyRunning;
    /**
     * Defaults to a fixed https address; it is stored as plain text with no URL parsing.
     */
    public final String connectionTestUrl;
    /**
     * Defaults to 8 concurrent tests; the timeout field on the next line defaults to 5000. Neither
     * is bounded here, so 0 or a negative number is accepted.
     */
    public final int connectionTestConcurrent;
    public final int connectionTestTimeoutMillis;
    public final boolean overrideUnifiedDelay;
    /**
     * Defaults to 3, and the three flags after it default to false.
     */
    public final int coreLogLevel;
    public final boolean enableGeodataMode;
    public final boolean enableTrafficStatsNotification;
    public final boolean enableBroadcastControl;
    /**
     * The geodata loader defaults to 0 and the find-process mode to 2.
     */
    public final int mihomoGeodataLoader;
    public final int mihomoFindProcessMode;
    /**
     * Auto update defaults to false, its interval to the text "24" and the resource source to 0;
     * the interval is text, so this class does no arithmetic on it.
     */
    public final boolean enableResourceAutoUpdate;
    public final String resourceAutoUpdateInterval;
    public final int resourceFileSource;
    /**
     * Seven custom resource URLs, each an empty string by default. They are separate fields with
     * separate mask bits: the first uses mask1 bit 0x80000000 and the other six use mask2 bits 1
     * through 0x20, so they straddle a mask boundary.
     */
    public final String customResourceFileGeoIpUrl;
    public final String customResourceFileGeoSiteUrl;
    public final String customResourceFileMmdbUrl;
    public final String customResourceFileCountryMmdbUrl;
    public final String customResourceFileAsnUrl;
    public final String customResourceFileDirectCidrIpv4Url;
    public final String customResourceFileDirectCidrIpv6Url;
    /**
     * The five sniffer flags from here through snifferParsePureIp all default to true.
     */
    public final boolean overrideSniffer;
    public final boolean enableSniffer;
    public final boolean enableSnifferOverrideDestination;
    public final boolean snifferForceDnsMapping;
    public final boolean snifferParsePureIp;
    /**
     * The three port lists default to the NetworkDefaults fields of the same names, so all default
     * instances share those list objects.
     */
    public final List snifferHttpPorts;
    public final List snifferTlsPorts;
    public final List snifferQuicPorts;
    /**
     * The three per-protocol override destination modes all default to 0.
     */
    public final int snifferHttpOverrideDestinationMode;
    public final int snifferTlsOverrideDestinationMode;
    public final int snifferQuicOverrideDestinationMode;
    /**
     * The four sniffer domain and address lists all default to ConstantList.INSTANCE.
     */
    public final List snifferForceDomain;
    public final List snifferSkipDomain;
    public final List snifferSkipSrcAddress;
    public final List snifferSkipDstAddress;
    /**
     * Both IPv6 flags default to false.
     */
    public final boolean enableIpv6;
    public final boolean enableIpv6Prefer;
    /**
     * Defaults to true; among the DNS flags that follow, dnsPreferH3 and dnsRespectRules default
     * to false while dnsUseHosts and dnsUseSystemHosts default to true.
     */
    public final boolean overrideDns;
    public final boolean dnsPreferH3;
    public final boolean dnsUseHosts;
    public final boolean dnsUseSystemHosts;
    public final boolean dnsRespectRules;
    /**
     * Defaults to 2; the fake IP range on the next line defaults to a literal range string.
     */
    public final int dnsEnhancedMode;
    public final String dnsFakeIpRange;
    /**
     * From here through dnsFallback the defaults are the NetworkDefaults lists with matching
     * names.
     */
    public final List dnsFakeIpFilter;
    public final List dnsDefaultNameserver;
    public final List dnsNameserver;
    public final List dnsNameserverPolicy;
    public final List dnsProxyServerNameserver;
    public final List dnsFallback;
    /**
     * Defaults to true; the code string on the next line defaults to a two-letter text.
     */
    public final boolean dnsFallbackFilterGeoip;
    public final String dnsFallbackFilterGeoipCode;
    public final List dnsFallbackFilterGeosite;
    public final List dnsFallbackFilterIpcidr;
    public final List dnsFallbackFilterDomain;
    public final List dnsHosts;
    /**
     * Three ports kept as text: this one defaults to "65535", socks5ProxyPort to "65534" and
     * bpf2SocksBridgePort to "65532"; nothing here checks that they differ from each other or from
     * the local proxy port.
     */
    public final String transparentProxyPort;
    /**
     * The five root-related toggles from here through enableRootIpv6Disabler all default to false.
     */
    public final boolean enableRootBootScript;
    public final boolean enableAppListEnhancement;
    public final boolean enableRootEbpfRules;
    public final boolean enableRootEbpfDirectCidrBypass;
    public final boolean enableRootIpv6Disabler;
    public final String socks5ProxyPort;
    public final String bpf2SocksBridgePort;
    /**
     * Defaults to a fresh ServiceControl. Like autoSwitch, hashCode dereferences it directly, so
     * null here makes hashCode throw even though equals would still run.
     */
    public final ServiceControl serviceControl;
    /**
     * The five interface and address lists through privateAddressCidrs all default to
     * ConstantList.INSTANCE.
     */
    public final List tunSharedNetworkInterfaces;
    public final List tunBypassRuleSetTags;
    public final List externalInterfaces;
    public final List ignoredInterfaces;
    public final List privateAddressCidrs;
    /**
     * Defaults to 2, with the selected-apps list defaulting to ConstantList.INSTANCE.
     */
    public final int proxyAppListMode;
    /**
     * Last field; hashCode ends with proxyAppListSelectedApps.hashCode(), so null here throws
     * there.
     */
    public final List proxyAppListSelectedApps;


    /**
     * Assigns each parameter to the field of the same name with no validation, defaulting or
     * copying: lists and the two nested objects are kept by reference. A caller that later changes
     * a passed list changes what this instance reports and what equals and hashCode see. copy and
     * the default constructor call it by position, so reordering parameters would shift values
     * silently between neighbours of the same type instead of failing to compile.
     */
    public AppState(int colorMode, int languageMode, int seedIndex, int networkActivityStyle, boolean hideRecentTasks, boolean allowScreenshots, boolean hideLauncherIcon, boolean autoHideNavigationBar, int navigationBarStyle, int mainSwitchLocation, List mihomoProfiles, int nextMihomoProfileId, int selectedMihomoProfileId, List mihomoOverrideScripts, int nextMihomoOverrideScriptId, int runMode, int mihomoMode, boolean mihomoProxyInterruptConnections, boolean mihomoProxyExcludeNotSelectable, int mihomoProxyLayout, int mihomoProxyGroupLayout, int mihomoProxySort, AutoSwitchConfig autoSwitch, int mihomoTunStack, String mihomoTunCongestionController, String mihomoControlPort, String mihomoControlSecret, boolean mihomoControlPortFixed, boolean mihomoControlListenAllInterfaces, List mihomoControlCorsAllowOrigins, boolean mihomoControlCorsAllowPrivateNetwork, boolean overrideMihomoExternalUi, String mihomoExternalUi, String mihomoExternalUiUrl, String mihomoExternalUiName, boolean enableLocalDns, String localProxyPort, boolean enableDynamicLocalProxyPort, boolean localProxyListenAllInterfaces, String localProxyUsername, String localProxyPassword, boolean enableVpnPrivateAddressBypass, boolean enableVpnAppendHttpProxy, boolean enableVpnHevTun, boolean enableAutoConnect, String tunMtu, String tunVpnDns, String tunIpv4Cidr, String tunIpv6Cidr, boolean proxyRunning, String connectionTestUrl, int connectionTestConcurrent, int connectionTestTimeoutMillis, boolean overrideUnifiedDelay, int coreLogLevel, boolean enableGeodataMode, boolean enableTrafficStatsNotification, boolean enableBroadcastControl, int mihomoGeodataLoader, int mihomoFindProcessMode, boolean enableResourceAutoUpdate, String resourceAutoUpdateInterval, int resourceFileSource, String customResourceFileGeoIpUrl, String customResourceFileGeoSiteUrl, String customResourceFileMmdbUrl, String customResourceFileCountryMmdbUrl, String customResourceFileAsnUrl, String customResourceFileDirectCidrIpv4Url, String customResourceFileDirectCidrIpv6Url, boolean overrideSniffer, boolean enableSniffer, boolean enableSnifferOverrideDestination, boolean snifferForceDnsMapping, boolean snifferParsePureIp, List snifferHttpPorts, List snifferTlsPorts, List snifferQuicPorts, int snifferHttpOverrideDestinationMode, int snifferTlsOverrideDestinationMode, int snifferQuicOverrideDestinationMode, List snifferForceDomain, List snifferSkipDomain, List snifferSkipSrcAddress, List snifferSkipDstAddress, boolean enableIpv6, boolean enableIpv6Prefer, boolean overrideDns, boolean dnsPreferH3, boolean dnsUseHosts, boolean dnsUseSystemHosts, boolean dnsRespectRules, int dnsEnhancedMode, String dnsFakeIpRange, List dnsFakeIpFilter, List dnsDefaultNameserver, List dnsNameserver, List dnsNameserverPolicy, List dnsProxyServerNameserver, List dnsFallback, boolean dnsFallbackFilterGeoip, String dnsFallbackFilterGeoipCode, List dnsFallbackFilterGeosite, List dnsFallbackFilterIpcidr, List dnsFallbackFilterDomain, List dnsHosts, String transparentProxyPort, boolean enableRootBootScript, boolean enableAppListEnhancement, boolean enableRootEbpfRules, boolean enableRootEbpfDirectCidrBypass, boolean enableRootIpv6Disabler, String socks5ProxyPort, String bpf2SocksBridgePort, ServiceControl serviceControl, List tunSharedNetworkInterfaces, List tunBypassRuleSetTags, List externalInterfaces, List ignoredInterfaces, List privateAddressCidrs, int proxyAppListMode, List proxyAppListSelectedApps) {
        this.colorMode = colorMode;
        this.languageMode = languageMode;
        this.seedIndex = seedIndex;
        this.networkActivityStyle = networkActivityStyle;
        this.hideRecentTasks = hideRecentTasks;
        this.allowScreenshots = allowScreenshots;
        this.hideLauncherIcon = hideLauncherIcon;
        this.autoHideNavigationBar = autoHideNavigationBar;
        this.navigationBarStyle = navigationBarStyle;
        this.mainSwitchLocation = mainSwitchLocation;
        // The first reference-typed field; null is stored as given, and the first place it would
        // surface is hashCode for the three fields that method dereferences directly.
        this.mihomoProfiles = mihomoProfiles;
        this.nextMihomoProfileId = nextMihomoProfileId;
        this.selectedMihomoProfileId = selectedMihomoProfileId;
        this.mihomoOverrideScripts = mihomoOverrideScripts;
        this.nextMihomoOverrideScriptId = nextMihomoOverrideScriptId;
        this.runMode = runMode;
        this.mihomoMode = mihomoMode;
        this.mihomoProxyInterruptConnections = mihomoProxyInterruptConnections;
        this.mihomoProxyExcludeNotSelectable = mihomoProxyExcludeNotSelectable;
        this.mihomoProxyLayout = mihomoProxyLayout;
        this.mihomoProxyGroupLayout = mihomoProxyGroupLayout;
        this.mihomoProxySort = mihomoProxySort;
        // Stored as the same object the caller passed, so two AppState instances built from one
        // AutoSwitchConfig share it.
        this.autoSwitch = autoSwitch;
        this.mihomoTunStack = mihomoTunStack;
        this.mihomoTunCongestionController = mihomoTunCongestionController;
        this.mihomoControlPort = mihomoControlPort;
        this.mihomoControlSecret = mihomoControlSecret;
        this.mihomoControlPortFixed = mihomoControlPortFixed;
        this.mihomoControlListenAllInterfaces = mihomoControlListenAllInterfaces;
        this.mihomoControlCorsAllowOrigins = mihomoControlCorsAllowOrigins;
        this.mihomoControlCorsAllowPrivateNetwork = mihomoControlCorsAllowPrivateNetwork;
        this.overrideMihomoExternalUi = overrideMihomoExternalUi;
        this.mihomoExternalUi = mihomoExternalUi;
        this.mihomoExternalUiUrl = mihomoExternalUiUrl;
        this.mihomoExternalUiName = mihomoExternalUiName;
        this.enableLocalDns = enableLocalDns;
        this.localProxyPort = localProxyPort;
        this.enableDynamicLocalProxyPort = enableDynamicLocalProxyPort;
        this.localProxyListenAllInterfaces = localProxyListenAllInterfaces;
        this.localProxyUsername = localProxyUsername;
        this.localProxyPassword = localProxyPassword;
        this.enableVpnPrivateAddressBypass = enableVpnPrivateAddressBypass;
        this.enableVpnAppendHttpProxy = enableVpnAppendHttpProxy;
        this.enableVpnHevTun = enableVpnHevTun;
        this.enableAutoConnect = enableAutoConnect;
        this.tunMtu = tunMtu;
        this.tunVpnDns = tunVpnDns;
        this.tunIpv4Cidr = tunIpv4Cidr;
        this.tunIpv6Cidr = tunIpv6Cidr;
        this.proxyRunning = proxyRunning;
        this.connectionTestUrl = connectionTestUrl;
        this.connectionTestConcurrent = connectionTestConcurrent;
        this.connectionTestTimeoutMillis = connectionTestTimeoutMillis;
        this.overrideUnifiedDelay = overrideUnifiedDelay;
        this.coreLogLevel = coreLogLevel;
        this.enableGeodataMode = enableGeodataMode;
        this.enableTrafficStatsNotification = enableTrafficStatsNotification;
        this.enableBroadcastControl = enableBroadcastControl;
        this.mihomoGeodataLoader = mihomoGeodataLoader;
        this.mihomoFindProcessMode = mihomoFindProcessMode;
        this.enableResourceAutoUpdate = enableResourceAutoUpdate;
        this.resourceAutoUpdateInterval = resourceAutoUpdateInterval;
        this.resourceFileSource = resourceFileSource;
        this.customResourceFileGeoIpUrl = customResourceFileGeoIpUrl;
        this.customResourceFileGeoSiteUrl = customResourceFileGeoSiteUrl;
        this.customResourceFileMmdbUrl = customResourceFileMmdbUrl;
        this.customResourceFileCountryMmdbUrl = customResourceFileCountryMmdbUrl;
        this.customResourceFileAsnUrl = customResourceFileAsnUrl;
        this.customResourceFileDirectCidrIpv4Url = customResourceFileDirectCidrIpv4Url;
        this.customResourceFileDirectCidrIpv6Url = customResourceFileDirectCidrIpv6Url;
        this.overrideSniffer = overrideSniffer;
        this.enableSniffer = enableSniffer;
        this.enableSnifferOverrideDestination = enableSnifferOverrideDestination;
        this.snifferForceDnsMapping = snifferForceDnsMapping;
        this.snifferParsePureIp = snifferParsePureIp;
        this.snifferHttpPorts = snifferHttpPorts;
        this.snifferTlsPorts = snifferTlsPorts;
        this.snifferQuicPorts = snifferQuicPorts;
        this.snifferHttpOverrideDestinationMode = snifferHttpOverrideDestinationMode;
        this.snifferTlsOverrideDestinationMode = snifferTlsOverrideDestinationMode;
        this.snifferQuicOverrideDestinationMode = snifferQuicOverrideDestinationMode;
        this.snifferForceDomain = snifferForceDomain;
        this.snifferSkipDomain = snifferSkipDomain;
        this.snifferSkipSrcAddress = snifferSkipSrcAddress;
        this.snifferSkipDstAddress = snifferSkipDstAddress;
        this.enableIpv6 = enableIpv6;
        this.enableIpv6Prefer = enableIpv6Prefer;
        this.overrideDns = overrideDns;
        this.dnsPreferH3 = dnsPreferH3;
        this.dnsUseHosts = dnsUseHosts;
        this.dnsUseSystemHosts = dnsUseSystemHosts;
        this.dnsRespectRules = dnsRespectRules;
        this.dnsEnhancedMode = dnsEnhancedMode;
        this.dnsFakeIpRange = dnsFakeIpRange;
        this.dnsFakeIpFilter = dnsFakeIpFilter;
        this.dnsDefaultNameserver = dnsDefaultNameserver;
        this.dnsNameserver = dnsNameserver;
        this.dnsNameserverPolicy = dnsNameserverPolicy;
        this.dnsProxyServerNameserver = dnsProxyServerNameserver;
        this.dnsFallback = dnsFallback;
        this.dnsFallbackFilterGeoip = dnsFallbackFilterGeoip;
        this.dnsFallbackFilterGeoipCode = dnsFallbackFilterGeoipCode;
        this.dnsFallbackFilterGeosite = dnsFallbackFilterGeosite;
        this.dnsFallbackFilterIpcidr = dnsFallbackFilterIpcidr;
        this.dnsFallbackFilterDomain = dnsFallbackFilterDomain;
        this.dnsHosts = dnsHosts;
        this.transparentProxyPort = transparentProxyPort;
        this.enableRootBootScript = enableRootBootScript;
        this.enableAppListEnhancement = enableAppListEnhancement;
        this.enableRootEbpfRules = enableRootEbpfRules;
        this.enableRootEbpfDirectCidrBypass = enableRootEbpfDirectCidrBypass;
        this.enableRootIpv6Disabler = enableRootIpv6Disabler;
        this.socks5ProxyPort = socks5ProxyPort;
        this.bpf2SocksBridgePort = bpf2SocksBridgePort;
        this.serviceControl = serviceControl;
        this.tunSharedNetworkInterfaces = tunSharedNetworkInterfaces;
        this.tunBypassRuleSetTags = tunBypassRuleSetTags;
        this.externalInterfaces = externalInterfaces;
        this.ignoredInterfaces = ignoredInterfaces;
        this.privateAddressCidrs = privateAddressCidrs;
        this.proxyAppListMode = proxyAppListMode;
        this.proxyAppListSelectedApps = proxyAppListSelectedApps;
    }

    /**
     * Builds the default state by passing 122 literal or shared values to the main constructor.
     * List fields receive ConstantList.INSTANCE or a named NetworkDefaults list, so default
     * instances share those list objects. autoSwitch and serviceControl are created fresh on each
     * call, so every default instance gets its own AutoSwitchConfig and ServiceControl.
     */
    public AppState() {
        // Values bind to parameters purely by position. Tracing the first row: colorMode through
        // networkActivityStyle get 0, hideRecentTasks gets false, allowScreenshots true,
        // hideLauncherIcon and autoHideNavigationBar false, navigationBarStyle and
        // mainSwitchLocation 0, mihomoProfiles ConstantList.INSTANCE and nextMihomoProfileId 1.
        // Ports, MTU and the update interval are string literals such as "9090", "10809", "1500"
        // and "24", matching their String fields.
        this(0, 0, 0, 0, false, true, false, false, 0, 0, ConstantList.INSTANCE, 1, 0, ConstantList.INSTANCE, 1, 0, 0,
                false, false, 0, 1, 0, new AutoSwitchConfig(), 3, "cubic", "9090", "", false, false,
                ConstantList.INSTANCE, true, false, "", "", "", true, "10809", false, false, "", "", false, false,
                false, false, "1500", "172.19.0.2", "172.19.0.1/30", "fdfe:dcba:9876::1/126", false,
                "https://www.gstatic.com/generate_204", 8, 5000, true, 3, false, false, false, 0, 2, false, "24", 0,
                "", "", "", "", "", "", "", true, true, true, true, true, NetworkDefaults.snifferHttpPorts,
                NetworkDefaults.snifferTlsPorts, NetworkDefaults.snifferQuicPorts, 0, 0, 0, ConstantList.INSTANCE,
                ConstantList.INSTANCE, ConstantList.INSTANCE, ConstantList.INSTANCE, false, false, true, false, true,
                true, false, 2, "198.18.0.0/15", NetworkDefaults.dnsFakeIpFilter, NetworkDefaults.dnsDefaultNameserver,
                NetworkDefaults.dnsNameserver, NetworkDefaults.dnsNameserverPolicy,
                NetworkDefaults.dnsProxyServerNameserver, NetworkDefaults.dnsFallback, true, "CN",
                ConstantList.INSTANCE, NetworkDefaults.dnsFallbackFilterIpcidr, NetworkDefaults.dnsFallbackFilterDomain,
                ConstantList.INSTANCE, "65535", false, false, false, false, false, "65534", "65532",
                new ServiceControl(), ConstantList.INSTANCE, ConstantList.INSTANCE, ConstantList.INSTANCE,
                ConstantList.INSTANCE, ConstantList.INSTANCE, 2, ConstantList.INSTANCE);
    }

    /**
     * Static counterpart of the main constructor that forwards every argument unchanged. It reads
     * no existing instance, so every field must be supplied. copyWithDefaults ends by calling it,
     * which makes this the one place where a masked selection becomes an object.
     */
    public static AppState copy(int colorMode, int languageMode, int seedIndex, int networkActivityStyle, boolean hideRecentTasks, boolean allowScreenshots, boolean hideLauncherIcon, boolean autoHideNavigationBar, int navigationBarStyle, int mainSwitchLocation, List mihomoProfiles, int nextMihomoProfileId, int selectedMihomoProfileId, List mihomoOverrideScripts, int nextMihomoOverrideScriptId, int runMode, int mihomoMode, boolean mihomoProxyInterruptConnections, boolean mihomoProxyExcludeNotSelectable, int mihomoProxyLayout, int mihomoProxyGroupLayout, int mihomoProxySort, AutoSwitchConfig autoSwitch, int mihomoTunStack, String mihomoTunCongestionController, String mihomoControlPort, String mihomoControlSecret, boolean mihomoControlPortFixed, boolean mihomoControlListenAllInterfaces, List mihomoControlCorsAllowOrigins, boolean mihomoControlCorsAllowPrivateNetwork, boolean overrideMihomoExternalUi, String mihomoExternalUi, String mihomoExternalUiUrl, String mihomoExternalUiName, boolean enableLocalDns, String localProxyPort, boolean enableDynamicLocalProxyPort, boolean localProxyListenAllInterfaces, String localProxyUsername, String localProxyPassword, boolean enableVpnPrivateAddressBypass, boolean enableVpnAppendHttpProxy, boolean enableVpnHevTun, boolean enableAutoConnect, String tunMtu, String tunVpnDns, String tunIpv4Cidr, String tunIpv6Cidr, boolean proxyRunning, String connectionTestUrl, int connectionTestConcurrent, int connectionTestTimeoutMillis, boolean overrideUnifiedDelay, int coreLogLevel, boolean enableGeodataMode, boolean enableTrafficStatsNotification, boolean enableBroadcastControl, int mihomoGeodataLoader, int mihomoFindProcessMode, boolean enableResourceAutoUpdate, String resourceAutoUpdateInterval, int resourceFileSource, String customResourceFileGeoIpUrl, String customResourceFileGeoSiteUrl, String customResourceFileMmdbUrl, String customResourceFileCountryMmdbUrl, String customResourceFileAsnUrl, String customResourceFileDirectCidrIpv4Url, String customResourceFileDirectCidrIpv6Url, boolean overrideSniffer, boolean enableSniffer, boolean enableSnifferOverrideDestination, boolean snifferForceDnsMapping, boolean snifferParsePureIp, List snifferHttpPorts, List snifferTlsPorts, List snifferQuicPorts, int snifferHttpOverrideDestinationMode, int snifferTlsOverrideDestinationMode, int snifferQuicOverrideDestinationMode, List snifferForceDomain, List snifferSkipDomain, List snifferSkipSrcAddress, List snifferSkipDstAddress, boolean enableIpv6, boolean enableIpv6Prefer, boolean overrideDns, boolean dnsPreferH3, boolean dnsUseHosts, boolean dnsUseSystemHosts, boolean dnsRespectRules, int dnsEnhancedMode, String dnsFakeIpRange, List dnsFakeIpFilter, List dnsDefaultNameserver, List dnsNameserver, List dnsNameserverPolicy, List dnsProxyServerNameserver, List dnsFallback, boolean dnsFallbackFilterGeoip, String dnsFallbackFilterGeoipCode, List dnsFallbackFilterGeosite, List dnsFallbackFilterIpcidr, List dnsFallbackFilterDomain, List dnsHosts, String transparentProxyPort, boolean enableRootBootScript, boolean enableAppListEnhancement, boolean enableRootEbpfRules, boolean enableRootEbpfDirectCidrBypass, boolean enableRootIpv6Disabler, String socks5ProxyPort, String bpf2SocksBridgePort, ServiceControl serviceControl, List tunSharedNetworkInterfaces, List tunBypassRuleSetTags, List externalInterfaces, List ignoredInterfaces, List privateAddressCidrs, int proxyAppListMode, List proxyAppListSelectedApps) {
        // Arguments are forwarded in declaration order. Many neighbours share a type, such as the
        // seven custom resource URL strings or the long runs of booleans, so swapping two here
        // would compile and exchange their values without warning.
        return new AppState(colorMode, languageMode, seedIndex, networkActivityStyle, hideRecentTasks, allowScreenshots,
                hideLauncherIcon, autoHideNavigationBar, navigationBarStyle, mainSwitchLocation, mihomoProfiles,
                nextMihomoProfileId, selectedMihomoProfileId, mihomoOverrideScripts, nextMihomoOverrideScriptId,
                runMode, mihomoMode, mihomoProxyInterruptConnections, mihomoProxyExcludeNotSelectable,
                mihomoProxyLayout, mihomoProxyGroupLayout, mihomoProxySort, autoSwitch, mihomoTunStack,
                mihomoTunCongestionController, mihomoControlPort, mihomoControlSecret, mihomoControlPortFixed,
                mihomoControlListenAllInterfaces, mihomoControlCorsAllowOrigins, mihomoControlCorsAllowPrivateNetwork,
                overrideMihomoExternalUi, mihomoExternalUi, mihomoExternalUiUrl, mihomoExternalUiName, enableLocalDns,
                localProxyPort, enableDynamicLocalProxyPort, localProxyListenAllInterfaces, localProxyUsername,
                localProxyPassword, enableVpnPrivateAddressBypass, enableVpnAppendHttpProxy, enableVpnHevTun,
                enableAutoConnect, tunMtu, tunVpnDns, tunIpv4Cidr, tunIpv6Cidr, proxyRunning, connectionTestUrl,
                connectionTestConcurrent, connectionTestTimeoutMillis, overrideUnifiedDelay, coreLogLevel,
                enableGeodataMode, enableTrafficStatsNotification, enableBroadcastControl, mihomoGeodataLoader,
                mihomoFindProcessMode, enableResourceAutoUpdate, resourceAutoUpdateInterval, resourceFileSource,
                customResourceFileGeoIpUrl, customResourceFileGeoSiteUrl, customResourceFileMmdbUrl,
                customResourceFileCountryMmdbUrl, customResourceFileAsnUrl, customResourceFileDirectCidrIpv4Url,
                customResourceFileDirectCidrIpv6Url, overrideSniffer, enableSniffer, enableSnifferOverrideDestination,
                snifferForceDnsMapping, snifferParsePureIp, snifferHttpPorts, snifferTlsPorts, snifferQuicPorts,
                snifferHttpOverrideDestinationMode, snifferTlsOverrideDestinationMode,
                snifferQuicOverrideDestinationMode, snifferForceDomain, snifferSkipDomain, snifferSkipSrcAddress,
                snifferSkipDstAddress, enableIpv6, enableIpv6Prefer, overrideDns, dnsPreferH3, dnsUseHosts,
                dnsUseSystemHosts, dnsRespectRules, dnsEnhancedMode, dnsFakeIpRange, dnsFakeIpFilter,
                dnsDefaultNameserver, dnsNameserver, dnsNameserverPolicy, dnsProxyServerNameserver, dnsFallback,
                dnsFallbackFilterGeoip, dnsFallbackFilterGeoipCode, dnsFallbackFilterGeosite, dnsFallbackFilterIpcidr,
                dnsFallbackFilterDomain, dnsHosts, transparentProxyPort, enableRootBootScript, enableAppListEnhancement,
                enableRootEbpfRules, enableRootEbpfDirectCidrBypass, enableRootIpv6Disabler, socks5ProxyPort,
                bpf2SocksBridgePort, serviceControl, tunSharedNetworkInterfaces, tunBypassRuleSetTags,
                externalInterfaces, ignoredInterfaces, privateAddressCidrs, proxyAppListMode, proxyAppListSelectedApps);
    }

    // A set bit in the masks takes the value from source instead of the matching argument.
    public static AppState copyWithDefaults(AppState source, int colorMode, int languageMode, int seedIndex, int networkActivityStyle, boolean hideRecentTasks, boolean allowScreenshots, boolean hideLauncherIcon, boolean autoHideNavigationBar, int navigationBarStyle, int mainSwitchLocation, List mihomoProfiles, int nextMihomoProfileId, int selectedMihomoProfileId, ArrayList mihomoOverrideScripts, int nextMihomoOverrideScriptId, int runMode, int mihomoMode, boolean mihomoProxyInterruptConnections, boolean mihomoProxyExcludeNotSelectable, int mihomoProxyLayout, int mihomoProxyGroupLayout, int mihomoProxySort, AutoSwitchConfig autoSwitch, int mihomoTunStack, String mihomoTunCongestionController, String mihomoControlPort, String mihomoControlSecret, boolean mihomoControlPortFixed, boolean mihomoControlListenAllInterfaces, List mihomoControlCorsAllowOrigins, boolean mihomoControlCorsAllowPrivateNetwork, boolean overrideMihomoExternalUi, String mihomoExternalUi, String mihomoExternalUiUrl, String mihomoExternalUiName, boolean enableLocalDns, String localProxyPort, boolean enableDynamicLocalProxyPort, boolean localProxyListenAllInterfaces, String localProxyUsername, String localProxyPassword, boolean enableVpnPrivateAddressBypass, boolean enableVpnAppendHttpProxy, boolean enableVpnHevTun, boolean enableAutoConnect, String tunMtu, String tunVpnDns, String tunIpv4Cidr, String tunIpv6Cidr, boolean proxyRunning, String connectionTestUrl, int connectionTestConcurrent, int connectionTestTimeoutMillis, boolean overrideUnifiedDelay, int coreLogLevel, boolean enableGeodataMode, boolean enableTrafficStatsNotification, boolean enableBroadcastControl, int mihomoGeodataLoader, int mihomoFindProcessMode, boolean enableResourceAutoUpdate, String resourceAutoUpdateInterval, int resourceFileSource, String customResourceFileGeoIpUrl, String customResourceFileGeoSiteUrl, String customResourceFileMmdbUrl, String customResourceFileCountryMmdbUrl, String customResourceFileAsnUrl, String customResourceFileDirectCidrIpv4Url, String customResourceFileDirectCidrIpv6Url, boolean overrideSniffer, boolean enableSniffer, boolean enableSnifferOverrideDestination, boolean snifferForceDnsMapping, boolean snifferParsePureIp, List snifferHttpPorts, List snifferTlsPorts, List snifferQuicPorts, int snifferHttpOverrideDestinationMode, int snifferTlsOverrideDestinationMode, int snifferQuicOverrideDestinationMode, List snifferForceDomain, List snifferSkipDomain, List snifferSkipSrcAddress, List snifferSkipDstAddress, boolean enableIpv6, boolean enableIpv6Prefer, boolean overrideDns, boolean dnsPreferH3, boolean dnsUseHosts, boolean dnsUseSystemHosts, boolean dnsRespectRules, int dnsEnhancedMode, String dnsFakeIpRange, List dnsFakeIpFilter, List dnsDefaultNameserver, List dnsNameserver, List dnsNameserverPolicy, List dnsProxyServerNameserver, List dnsFallback, boolean dnsFallbackFilterGeoip, String dnsFallbackFilterGeoipCode, List dnsFallbackFilterGeosite, List dnsFallbackFilterIpcidr, List dnsFallbackFilterDomain, List dnsHosts, String transparentProxyPort, boolean enableRootBootScript, boolean enableAppListEnhancement, boolean enableRootEbpfRules, boolean enableRootEbpfDirectCidrBypass, boolean enableRootIpv6Disabler, String socks5ProxyPort, String bpf2SocksBridgePort, ServiceControl serviceControl, List tunSharedNetworkInterfaces, List tunBypassRuleSetTags, List externalInterfaces, List ignoredInterfaces, List privateAddressCidrs, int proxyAppListMode, List proxyAppListSelectedApps, int mask0, int mask1, int mask2, int mask3) {
        // Each field owns one bit, counted in declaration order from bit 0 of mask0: mask0, mask1
        // and mask2 use all 32 bits and mask3 uses bits 0 to 25, 122 in all. Example: mask0 = 0x3
        // with the other masks at 0 keeps source's colorMode and languageMode and takes everything
        // else from the arguments. Bit 31 is tested with 0x80000000, a negative int, which still
        // isolates that bit. A ternary evaluates only its chosen branch, so with every mask at 0
        // source is never read and may be null.
        return copy(
                (mask0 & 1) != 0 ? source.colorMode : colorMode,
                (mask0 & 2) != 0 ? source.languageMode : languageMode,
                (mask0 & 4) != 0 ? source.seedIndex : seedIndex,
                (mask0 & 8) != 0 ? source.networkActivityStyle : networkActivityStyle,
                (mask0 & 0x10) != 0 ? source.hideRecentTasks : hideRecentTasks,
                (mask0 & 0x20) != 0 ? source.allowScreenshots : allowScreenshots,
                (mask0 & 0x40) != 0 ? source.hideLauncherIcon : hideLauncherIcon,
                (mask0 & 0x80) != 0 ? source.autoHideNavigationBar : autoHideNavigationBar,
                (mask0 & 0x100) != 0 ? source.navigationBarStyle : navigationBarStyle,
                (mask0 & 0x200) != 0 ? source.mainSwitchLocation : mainSwitchLocation,
                (mask0 & 0x400) != 0 ? source.mihomoProfiles : mihomoProfiles,
                (mask0 & 0x800) != 0 ? source.nextMihomoProfileId : nextMihomoProfileId,
                (mask0 & 0x1000) != 0 ? source.selectedMihomoProfileId : selectedMihomoProfileId,
                (mask0 & 0x2000) != 0 ? source.mihomoOverrideScripts : mihomoOverrideScripts,
                (mask0 & 0x4000) != 0 ? source.nextMihomoOverrideScriptId : nextMihomoOverrideScriptId,
                (mask0 & 0x8000) != 0 ? source.runMode : runMode,
                (mask0 & 0x10000) != 0 ? source.mihomoMode : mihomoMode,
                (mask0 & 0x20000) != 0 ? source.mihomoProxyInterruptConnections : mihomoProxyInterruptConnections,
                (mask0 & 0x40000) != 0 ? source.mihomoProxyExcludeNotSelectable : mihomoProxyExcludeNotSelectable,
                (mask0 & 0x80000) != 0 ? source.mihomoProxyLayout : mihomoProxyLayout,
                (mask0 & 0x100000) != 0 ? source.mihomoProxyGroupLayout : mihomoProxyGroupLayout,
                (mask0 & 0x200000) != 0 ? source.mihomoProxySort : mihomoProxySort,
                (mask0 & 0x400000) != 0 ? source.autoSwitch : autoSwitch,
                (mask0 & 0x800000) != 0 ? source.mihomoTunStack : mihomoTunStack,
                (mask0 & 0x1000000) != 0 ? source.mihomoTunCongestionController : mihomoTunCongestionController,
                (mask0 & 0x2000000) != 0 ? source.mihomoControlPort : mihomoControlPort,
                (mask0 & 0x4000000) != 0 ? source.mihomoControlSecret : mihomoControlSecret,
                (mask0 & 0x8000000) != 0 ? source.mihomoControlPortFixed : mihomoControlPortFixed,
                (mask0 & 0x10000000) != 0 ? source.mihomoControlListenAllInterfaces : mihomoControlListenAllInterfaces,
                (mask0 & 0x20000000) != 0 ? source.mihomoControlCorsAllowOrigins : mihomoControlCorsAllowOrigins,
                (mask0 & 0x40000000) != 0 ? source.mihomoControlCorsAllowPrivateNetwork : mihomoControlCorsAllowPrivateNetwork,
                (mask0 & 0x80000000) != 0 ? source.overrideMihomoExternalUi : overrideMihomoExternalUi,
                (mask1 & 1) != 0 ? source.mihomoExternalUi : mihomoExternalUi,
                (mask1 & 2) != 0 ? source.mihomoExternalUiUrl : mihomoExternalUiUrl,
                (mask1 & 4) != 0 ? source.mihomoExternalUiName : mihomoExternalUiName,
                (mask1 & 8) != 0 ? source.enableLocalDns : enableLocalDns,
                (mask1 & 0x10) != 0 ? source.localProxyPort : localProxyPort,
                (mask1 & 0x20) != 0 ? source.enableDynamicLocalProxyPort : enableDynamicLocalProxyPort,
                (mask1 & 0x40) != 0 ? source.localProxyListenAllInterfaces : localProxyListenAllInterfaces,
                (mask1 & 0x80) != 0 ? source.localProxyUsername : localProxyUsername,
                (mask1 & 0x100) != 0 ? source.localProxyPassword : localProxyPassword,
                (mask1 & 0x200) != 0 ? source.enableVpnPrivateAddressBypass : enableVpnPrivateAddressBypass,
                (mask1 & 0x400) != 0 ? source.enableVpnAppendHttpProxy : enableVpnAppendHttpProxy,
                (mask1 & 0x800) != 0 ? source.enableVpnHevTun : enableVpnHevTun,
                (mask1 & 0x1000) != 0 ? source.enableAutoConnect : enableAutoConnect,
                (mask1 & 0x2000) != 0 ? source.tunMtu : tunMtu,
                (mask1 & 0x4000) != 0 ? source.tunVpnDns : tunVpnDns,
                (mask1 & 0x8000) != 0 ? source.tunIpv4Cidr : tunIpv4Cidr,
                (mask1 & 0x10000) != 0 ? source.tunIpv6Cidr : tunIpv6Cidr,
                (mask1 & 0x20000) != 0 ? source.proxyRunning : proxyRunning,
                (mask1 & 0x40000) != 0 ? source.connectionTestUrl : connectionTestUrl,
                (mask1 & 0x80000) != 0 ? source.connectionTestConcurrent : connectionTestConcurrent,
                (mask1 & 0x100000) != 0 ? source.connectionTestTimeoutMillis : connectionTestTimeoutMillis,
                (mask1 & 0x200000) != 0 ? source.overrideUnifiedDelay : overrideUnifiedDelay,
                (mask1 & 0x400000) != 0 ? source.coreLogLevel : coreLogLevel,
                (mask1 & 0x800000) != 0 ? source.enableGeodataMode : enableGeodataMode,
                (mask1 & 0x1000000) != 0 ? source.enableTrafficStatsNotification : enableTrafficStatsNotification,
                (mask1 & 0x2000000) != 0 ? source.enableBroadcastControl : enableBroadcastControl,
                (mask1 & 0x4000000) != 0 ? source.mihomoGeodataLoader : mihomoGeodataLoader,
                (mask1 & 0x8000000) != 0 ? source.mihomoFindProcessMode : mihomoFindProcessMode,
                (mask1 & 0x10000000) != 0 ? source.enableResourceAutoUpdate : enableResourceAutoUpdate,
                (mask1 & 0x20000000) != 0 ? source.resourceAutoUpdateInterval : resourceAutoUpdateInterval,
                (mask1 & 0x40000000) != 0 ? source.resourceFileSource : resourceFileSource,
                (mask1 & 0x80000000) != 0 ? source.customResourceFileGeoIpUrl : customResourceFileGeoIpUrl,
                (mask2 & 1) != 0 ? source.customResourceFileGeoSiteUrl : customResourceFileGeoSiteUrl,
                (mask2 & 2) != 0 ? source.customResourceFileMmdbUrl : customResourceFileMmdbUrl,
                (mask2 & 4) != 0 ? source.customResourceFileCountryMmdbUrl : customResourceFileCountryMmdbUrl,
                (mask2 & 8) != 0 ? source.customResourceFileAsnUrl : customResourceFileAsnUrl,
                (mask2 & 0x10) != 0 ? source.customResourceFileDirectCidrIpv4Url : customResourceFileDirectCidrIpv4Url,
                (mask2 & 0x20) != 0 ? source.customResourceFileDirectCidrIpv6Url : customResourceFileDirectCidrIpv6Url,
                (mask2 & 0x40) != 0 ? source.overrideSniffer : overrideSniffer,
                (mask2 & 0x80) != 0 ? source.enableSniffer : enableSniffer,
                (mask2 & 0x100) != 0 ? source.enableSnifferOverrideDestination : enableSnifferOverrideDestination,
                (mask2 & 0x200) != 0 ? source.snifferForceDnsMapping : snifferForceDnsMapping,
                (mask2 & 0x400) != 0 ? source.snifferParsePureIp : snifferParsePureIp,
                (mask2 & 0x800) != 0 ? source.snifferHttpPorts : snifferHttpPorts,
                (mask2 & 0x1000) != 0 ? source.snifferTlsPorts : snifferTlsPorts,
                (mask2 & 0x2000) != 0 ? source.snifferQuicPorts : snifferQuicPorts,
                (mask2 & 0x4000) != 0 ? source.snifferHttpOverrideDestinationMode : snifferHttpOverrideDestinationMode,
                (mask2 & 0x8000) != 0 ? source.snifferTlsOverrideDestinationMode : snifferTlsOverrideDestinationMode,
                (mask2 & 0x10000) != 0 ? source.snifferQuicOverrideDestinationMode : snifferQuicOverrideDestinationMode,
                (mask2 & 0x20000) != 0 ? source.snifferForceDomain : snifferForceDomain,
                (mask2 & 0x40000) != 0 ? source.snifferSkipDomain : snifferSkipDomain,
                (mask2 & 0x80000) != 0 ? source.snifferSkipSrcAddress : snifferSkipSrcAddress,
                (mask2 & 0x100000) != 0 ? source.snifferSkipDstAddress : snifferSkipDstAddress,
                (mask2 & 0x200000) != 0 ? source.enableIpv6 : enableIpv6,
                (mask2 & 0x400000) != 0 ? source.enableIpv6Prefer : enableIpv6Prefer,
                (mask2 & 0x800000) != 0 ? source.overrideDns : overrideDns,
                (mask2 & 0x1000000) != 0 ? source.dnsPreferH3 : dnsPreferH3,
                (mask2 & 0x2000000) != 0 ? source.dnsUseHosts : dnsUseHosts,
                (mask2 & 0x4000000) != 0 ? source.dnsUseSystemHosts : dnsUseSystemHosts,
                (mask2 & 0x8000000) != 0 ? source.dnsRespectRules : dnsRespectRules,
                (mask2 & 0x10000000) != 0 ? source.dnsEnhancedMode : dnsEnhancedMode,
                (mask2 & 0x20000000) != 0 ? source.dnsFakeIpRange : dnsFakeIpRange,
                (mask2 & 0x40000000) != 0 ? source.dnsFakeIpFilter : dnsFakeIpFilter,
                (mask2 & 0x80000000) != 0 ? source.dnsDefaultNameserver : dnsDefaultNameserver,
                (mask3 & 1) != 0 ? source.dnsNameserver : dnsNameserver,
                (mask3 & 2) != 0 ? source.dnsNameserverPolicy : dnsNameserverPolicy,
                (mask3 & 4) != 0 ? source.dnsProxyServerNameserver : dnsProxyServerNameserver,
                (mask3 & 8) != 0 ? source.dnsFallback : dnsFallback,
                (mask3 & 0x10) != 0 ? source.dnsFallbackFilterGeoip : dnsFallbackFilterGeoip,
                (mask3 & 0x20) != 0 ? source.dnsFallbackFilterGeoipCode : dnsFallbackFilterGeoipCode,
                (mask3 & 0x40) != 0 ? source.dnsFallbackFilterGeosite : dnsFallbackFilterGeosite,
                (mask3 & 0x80) != 0 ? source.dnsFallbackFilterIpcidr : dnsFallbackFilterIpcidr,
                (mask3 & 0x100) != 0 ? source.dnsFallbackFilterDomain : dnsFallbackFilterDomain,
                (mask3 & 0x200) != 0 ? source.dnsHosts : dnsHosts,
                (mask3 & 0x400) != 0 ? source.transparentProxyPort : transparentProxyPort,
                (mask3 & 0x800) != 0 ? source.enableRootBootScript : enableRootBootScript,
                (mask3 & 0x1000) != 0 ? source.enableAppListEnhancement : enableAppListEnhancement,
                (mask3 & 0x2000) != 0 ? source.enableRootEbpfRules : enableRootEbpfRules,
                (mask3 & 0x4000) != 0 ? source.enableRootEbpfDirectCidrBypass : enableRootEbpfDirectCidrBypass,
                (mask3 & 0x8000) != 0 ? source.enableRootIpv6Disabler : enableRootIpv6Disabler,
                (mask3 & 0x10000) != 0 ? source.socks5ProxyPort : socks5ProxyPort,
                (mask3 & 0x20000) != 0 ? source.bpf2SocksBridgePort : bpf2SocksBridgePort,
                (mask3 & 0x40000) != 0 ? source.serviceControl : serviceControl,
                (mask3 & 0x80000) != 0 ? source.tunSharedNetworkInterfaces : tunSharedNetworkInterfaces,
                (mask3 & 0x100000) != 0 ? source.tunBypassRuleSetTags : tunBypassRuleSetTags,
                (mask3 & 0x200000) != 0 ? source.externalInterfaces : externalInterfaces,
                (mask3 & 0x400000) != 0 ? source.ignoredInterfaces : ignoredInterfaces,
                (mask3 & 0x800000) != 0 ? source.privateAddressCidrs : privateAddressCidrs,
                (mask3 & 0x1000000) != 0 ? source.proxyAppListMode : proxyAppListMode,
                (mask3 & 0x2000000) != 0 ? source.proxyAppListSelectedApps : proxyAppListSelectedApps);
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. ints
     * and booleans use !=, while strings, lists and the two nested objects go through
     * ValueChecks.areEqual. It covers the same fields hashCode mixes in, which keeps equal
     * instances hashing alike; a field added to one method must be added to the other.
     */
    @Override
    public final boolean equals(Object o) {
        // The same reference returns at once, before any field or list is examined.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Because the class is final, anything passing this test has exactly
        // this field set.
        if (!(o instanceof AppState)) {
            return false;
        }
        // The cast cannot fail after the instanceof test above.
        AppState other = (AppState) o;
        // Primitive fields compare by value. The order of the checks only affects how soon a
        // mismatch returns, not the result.
        if (colorMode != other.colorMode) {
            return false;
        }
        if (languageMode != other.languageMode) {
            return false;
        }
        if (seedIndex != other.seedIndex) {
            return false;
        }
        if (networkActivityStyle != other.networkActivityStyle) {
            return false;
        }
        if (hideRecentTasks != other.hideRecentTasks) {
            return false;
        }
        if (allowScreenshots != other.allowScreenshots) {
            return false;
        }
        if (hideLauncherIcon != other.hideLauncherIcon) {
            return false;
        }
        if (autoHideNavigationBar != other.autoHideNavigationBar) {
            return false;
        }
        if (navigationBarStyle != other.navigationBarStyle) {
            return false;
        }
        if (mainSwitchLocation != other.mainSwitchLocation) {
            return false;
        }
        // First reference-typed comparison. From here on, equality of strings, lists and nested
        // objects is whatever ValueChecks.areEqual decides, including how it treats two nulls.
        if (!ValueChecks.areEqual(mihomoProfiles, other.mihomoProfiles)) {
            return false;
        }
        if (nextMihomoProfileId != other.nextMihomoProfileId) {
            return false;
        }
        if (selectedMihomoProfileId != other.selectedMihomoProfileId) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoOverrideScripts, other.mihomoOverrideScripts)) {
            return false;
        }
        if (nextMihomoOverrideScriptId != other.nextMihomoOverrideScriptId) {
            return false;
        }
        if (runMode != other.runMode) {
            return false;
        }
        if (mihomoMode != other.mihomoMode) {
            return false;
        }
        if (mihomoProxyInterruptConnections != other.mihomoProxyInterruptConnections) {
            return false;
        }
        if (mihomoProxyExcludeNotSelectable != other.mihomoProxyExcludeNotSelectable) {
            return false;
        }
        if (mihomoProxyLayout != other.mihomoProxyLayout) {
            return false;
        }
        if (mihomoProxyGroupLayout != other.mihomoProxyGroupLayout) {
            return false;
        }
        if (mihomoProxySort != other.mihomoProxySort) {
            return false;
        }
        // Unlike hashCode, which calls autoSwitch.hashCode() directly, this comparison goes
        // through ValueChecks.areEqual, so an instance whose autoSwitch is null can reach this
        // line without throwing.
        if (!ValueChecks.areEqual(autoSwitch, other.autoSwitch)) {
            return false;
        }
        if (mihomoTunStack != other.mihomoTunStack) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoTunCongestionController, other.mihomoTunCongestionController)) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoControlPort, other.mihomoControlPort)) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoControlSecret, other.mihomoControlSecret)) {
            return false;
        }
        if (mihomoControlPortFixed != other.mihomoControlPortFixed) {
            return false;
        }
        if (mihomoControlListenAllInterfaces != other.mihomoControlListenAllInterfaces) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoControlCorsAllowOrigins, other.mihomoControlCorsAllowOrigins)) {
            return false;
        }
        if (mihomoControlCorsAllowPrivateNetwork != other.mihomoControlCorsAllowPrivateNetwork) {
            return false;
        }
        if (overrideMihomoExternalUi != other.overrideMihomoExternalUi) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoExternalUi, other.mihomoExternalUi)) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoExternalUiUrl, other.mihomoExternalUiUrl)) {
            return false;
        }
        if (!ValueChecks.areEqual(mihomoExternalUiName, other.mihomoExternalUiName)) {
            return false;
        }
        if (enableLocalDns != other.enableLocalDns) {
            return false;
        }
        if (!ValueChecks.areEqual(localProxyPort, other.localProxyPort)) {
            return false;
        }
        if (enableDynamicLocalProxyPort != other.enableDynamicLocalProxyPort) {
            return false;
        }
        if (localProxyListenAllInterfaces != other.localProxyListenAllInterfaces) {
            return false;
        }
        if (!ValueChecks.areEqual(localProxyUsername, other.localProxyUsername)) {
            return false;
        }
        if (!ValueChecks.areEqual(localProxyPassword, other.localProxyPassword)) {
            return false;
        }
        if (enableVpnPrivateAddressBypass != other.enableVpnPrivateAddressBypass) {
            return false;
        }
        if (enableVpnAppendHttpProxy != other.enableVpnAppendHttpProxy) {
            return false;
        }
        if (enableVpnHevTun != other.enableVpnHevTun) {
            return false;
        }
        if (enableAutoConnect != other.enableAutoConnect) {
            return false;
        }
        if (!ValueChecks.areEqual(tunMtu, other.tunMtu)) {
            return false;
        }
        if (!ValueChecks.areEqual(tunVpnDns, other.tunVpnDns)) {
            return false;
        }
        if (!ValueChecks.areEqual(tunIpv4Cidr, other.tunIpv4Cidr)) {
            return false;
        }
        if (!ValueChecks.areEqual(tunIpv6Cidr, other.tunIpv6Cidr)) {
            return false;
        }
        // Because the running flag is compared like any setting, a state whose only change is
        // proxyRunning is not equal to the one before it.
        if (proxyRunning != other.proxyRunning) {
            return false;
        }
        if (!ValueChecks.areEqual(connectionTestUrl, other.connectionTestUrl)) {
            return false;
        }
        if (connectionTestConcurrent != other.connectionTestConcurrent) {
            return false;
        }
        if (connectionTestTimeoutMillis != other.connectionTestTimeoutMillis) {
            return false;
        }
        if (overrideUnifiedDelay != other.overrideUnifiedDelay) {
            return false;
        }
        if (coreLogLevel != other.coreLogLevel) {
            return false;
        }
        if (enableGeodataMode != other.enableGeodataMode) {
            return false;
        }
        if (enableTrafficStatsNotification != other.enableTrafficStatsNotification) {
            return false;
        }
        if (enableBroadcastControl != other.enableBroadcastControl) {
            return false;
        }
        if (mihomoGeodataLoader != other.mihomoGeodataLoader) {
            return false;
        }
        if (mihomoFindProcessMode != other.mihomoFindProcessMode) {
            return false;
        }
        if (enableResourceAutoUpdate != other.enableResourceAutoUpdate) {
            return false;
        }
        if (!ValueChecks.areEqual(resourceAutoUpdateInterval, other.resourceAutoUpdateInterval)) {
            return false;
        }
        if (resourceFileSource != other.resourceFileSource) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileGeoIpUrl, other.customResourceFileGeoIpUrl)) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileGeoSiteUrl, other.customResourceFileGeoSiteUrl)) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileMmdbUrl, other.customResourceFileMmdbUrl)) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileCountryMmdbUrl, other.customResourceFileCountryMmdbUrl)) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileAsnUrl, other.customResourceFileAsnUrl)) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileDirectCidrIpv4Url, other.customResourceFileDirectCidrIpv4Url)) {
            return false;
        }
        if (!ValueChecks.areEqual(customResourceFileDirectCidrIpv6Url, other.customResourceFileDirectCidrIpv6Url)) {
            return false;
        }
        if (overrideSniffer != other.overrideSniffer) {
            return false;
        }
        if (enableSniffer != other.enableSniffer) {
            return false;
        }
        if (enableSnifferOverrideDestination != other.enableSnifferOverrideDestination) {
            return false;
        }
        if (snifferForceDnsMapping != other.snifferForceDnsMapping) {
            return false;
        }
        if (snifferParsePureIp != other.snifferParsePureIp) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferHttpPorts, other.snifferHttpPorts)) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferTlsPorts, other.snifferTlsPorts)) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferQuicPorts, other.snifferQuicPorts)) {
            return false;
        }
        if (snifferHttpOverrideDestinationMode != other.snifferHttpOverrideDestinationMode) {
            return false;
        }
        if (snifferTlsOverrideDestinationMode != other.snifferTlsOverrideDestinationMode) {
            return false;
        }
        if (snifferQuicOverrideDestinationMode != other.snifferQuicOverrideDestinationMode) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferForceDomain, other.snifferForceDomain)) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferSkipDomain, other.snifferSkipDomain)) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferSkipSrcAddress, other.snifferSkipSrcAddress)) {
            return false;
        }
        if (!ValueChecks.areEqual(snifferSkipDstAddress, other.snifferSkipDstAddress)) {
            return false;
        }
        if (enableIpv6 != other.enableIpv6) {
            return false;
        }
        if (enableIpv6Prefer != other.enableIpv6Prefer) {
            return false;
        }
        if (overrideDns != other.overrideDns) {
            return false;
        }
        if (dnsPreferH3 != other.dnsPreferH3) {
            return false;
        }
        if (dnsUseHosts != other.dnsUseHosts) {
            return false;
        }
        if (dnsUseSystemHosts != other.dnsUseSystemHosts) {
            return false;
        }
        if (dnsRespectRules != other.dnsRespectRules) {
            return false;
        }
        if (dnsEnhancedMode != other.dnsEnhancedMode) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFakeIpRange, other.dnsFakeIpRange)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFakeIpFilter, other.dnsFakeIpFilter)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsDefaultNameserver, other.dnsDefaultNameserver)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsNameserver, other.dnsNameserver)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsNameserverPolicy, other.dnsNameserverPolicy)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsProxyServerNameserver, other.dnsProxyServerNameserver)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFallback, other.dnsFallback)) {
            return false;
        }
        if (dnsFallbackFilterGeoip != other.dnsFallbackFilterGeoip) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFallbackFilterGeoipCode, other.dnsFallbackFilterGeoipCode)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFallbackFilterGeosite, other.dnsFallbackFilterGeosite)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFallbackFilterIpcidr, other.dnsFallbackFilterIpcidr)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsFallbackFilterDomain, other.dnsFallbackFilterDomain)) {
            return false;
        }
        if (!ValueChecks.areEqual(dnsHosts, other.dnsHosts)) {
            return false;
        }
        if (!ValueChecks.areEqual(transparentProxyPort, other.transparentProxyPort)) {
            return false;
        }
        if (enableRootBootScript != other.enableRootBootScript) {
            return false;
        }
        if (enableAppListEnhancement != other.enableAppListEnhancement) {
            return false;
        }
        if (enableRootEbpfRules != other.enableRootEbpfRules) {
            return false;
        }
        if (enableRootEbpfDirectCidrBypass != other.enableRootEbpfDirectCidrBypass) {
            return false;
        }
        if (enableRootIpv6Disabler != other.enableRootIpv6Disabler) {
            return false;
        }
        if (!ValueChecks.areEqual(socks5ProxyPort, other.socks5ProxyPort)) {
            return false;
        }
        if (!ValueChecks.areEqual(bpf2SocksBridgePort, other.bpf2SocksBridgePort)) {
            return false;
        }
        // serviceControl is compared through ValueChecks.areEqual here but dereferenced directly
        // in hashCode.
        if (!ValueChecks.areEqual(serviceControl, other.serviceControl)) {
            return false;
        }
        if (!ValueChecks.areEqual(tunSharedNetworkInterfaces, other.tunSharedNetworkInterfaces)) {
            return false;
        }
        if (!ValueChecks.areEqual(tunBypassRuleSetTags, other.tunBypassRuleSetTags)) {
            return false;
        }
        if (!ValueChecks.areEqual(externalInterfaces, other.externalInterfaces)) {
            return false;
        }
        if (!ValueChecks.areEqual(ignoredInterfaces, other.ignoredInterfaces)) {
            return false;
        }
        if (!ValueChecks.areEqual(privateAddressCidrs, other.privateAddressCidrs)) {
            return false;
        }
        if (proxyAppListMode != other.proxyAppListMode) {
            return false;
        }
        // Last field in declaration order; it also closes the hashCode chain.
        if (!ValueChecks.areEqual(proxyAppListSelectedApps, other.proxyAppListSelectedApps)) {
            return false;
        }
        // Reached only when all 122 fields matched.
        return true;
    }

    /**
     * Folds every field into one int with multiplier 31, in the same order equals compares them.
     * ints go through DataClassHelpers.hashInt, booleans through DataClassSupport.hashBoolean,
     * strings through StringHashes.hashString and lists through DataClassHelpers.hashObject. Three
     * reference fields are hashed inline by calling their own hashCode. int arithmetic wraps on
     * overflow in Java, so large intermediate values turn negative without error.
     */
    @Override
    public final int hashCode() {
        // Seed step: Integer.hashCode(int) returns the int itself, so colorMode 2 gives 2 * 31 =
        // 62 before languageMode is mixed in, and colorMode 0 starts the chain at 0.
        int result = Integer.hashCode(colorMode) * 31;
        // hashInt and hashString take the field value first and the running result second, while
        // hashBoolean and hashObject take the result first. All three hashInt arguments are ints,
        // so swapping value and result would still compile.
        result = DataClassHelpers.hashInt(languageMode, result, 31);
        result = DataClassHelpers.hashInt(seedIndex, result, 31);
        result = DataClassHelpers.hashInt(networkActivityStyle, result, 31);
        // The boolean is passed last here; a boolean cannot go in an int slot, so this call cannot
        // silently take its arguments in the wrong order.
        result = DataClassSupport.hashBoolean(result, 31, hideRecentTasks);
        result = DataClassSupport.hashBoolean(result, 31, allowScreenshots);
        result = DataClassSupport.hashBoolean(result, 31, hideLauncherIcon);
        result = DataClassSupport.hashBoolean(result, 31, autoHideNavigationBar);
        result = DataClassHelpers.hashInt(navigationBarStyle, result, 31);
        result = DataClassHelpers.hashInt(mainSwitchLocation, result, 31);
        // Lists are mixed through hashObject with the running result first, matching the argument
        // layout of hashBoolean rather than hashInt.
        result = DataClassHelpers.hashObject(result, 31, mihomoProfiles);
        result = DataClassHelpers.hashInt(nextMihomoProfileId, result, 31);
        result = DataClassHelpers.hashInt(selectedMihomoProfileId, result, 31);
        result = DataClassHelpers.hashObject(result, 31, mihomoOverrideScripts);
        result = DataClassHelpers.hashInt(nextMihomoOverrideScriptId, result, 31);
        result = DataClassHelpers.hashInt(runMode, result, 31);
        result = DataClassHelpers.hashInt(mihomoMode, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, mihomoProxyInterruptConnections);
        result = DataClassSupport.hashBoolean(result, 31, mihomoProxyExcludeNotSelectable);
        result = DataClassHelpers.hashInt(mihomoProxyLayout, result, 31);
        result = DataClassHelpers.hashInt(mihomoProxyGroupLayout, result, 31);
        result = DataClassHelpers.hashInt(mihomoProxySort, result, 31);
        // Written inline: the field's hash is added to the running result and the sum multiplied
        // by 31. Example: a result of 10 and an autoSwitch hash of 5 give (5 + 10) * 31 = 465.
        // Because autoSwitch.hashCode() is called directly, a null autoSwitch throws
        // NullPointerException here.
        result = (autoSwitch.hashCode() + result) * 31;
        result = DataClassHelpers.hashInt(mihomoTunStack, result, 31);
        // Strings go through hashString with the value first, the same layout as hashInt.
        result = StringHashes.hashString(mihomoTunCongestionController, result, 31);
        result = StringHashes.hashString(mihomoControlPort, result, 31);
        result = StringHashes.hashString(mihomoControlSecret, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, mihomoControlPortFixed);
        result = DataClassSupport.hashBoolean(result, 31, mihomoControlListenAllInterfaces);
        result = DataClassHelpers.hashObject(result, 31, mihomoControlCorsAllowOrigins);
        result = DataClassSupport.hashBoolean(result, 31, mihomoControlCorsAllowPrivateNetwork);
        result = DataClassSupport.hashBoolean(result, 31, overrideMihomoExternalUi);
        result = StringHashes.hashString(mihomoExternalUi, result, 31);
        result = StringHashes.hashString(mihomoExternalUiUrl, result, 31);
        result = StringHashes.hashString(mihomoExternalUiName, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, enableLocalDns);
        result = StringHashes.hashString(localProxyPort, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, enableDynamicLocalProxyPort);
        result = DataClassSupport.hashBoolean(result, 31, localProxyListenAllInterfaces);
        result = StringHashes.hashString(localProxyUsername, result, 31);
        result = StringHashes.hashString(localProxyPassword, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, enableVpnPrivateAddressBypass);
        result = DataClassSupport.hashBoolean(result, 31, enableVpnAppendHttpProxy);
        result = DataClassSupport.hashBoolean(result, 31, enableVpnHevTun);
        result = DataClassSupport.hashBoolean(result, 31, enableAutoConnect);
        result = StringHashes.hashString(tunMtu, result, 31);
        result = StringHashes.hashString(tunVpnDns, result, 31);
        result = StringHashes.hashString(tunIpv4Cidr, result, 31);
        result = StringHashes.hashString(tunIpv6Cidr, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, proxyRunning);
        result = StringHashes.hashString(connectionTestUrl, result, 31);
        result = DataClassHelpers.hashInt(connectionTestConcurrent, result, 31);
        result = DataClassHelpers.hashInt(connectionTestTimeoutMillis, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, overrideUnifiedDelay);
        result = DataClassHelpers.hashInt(coreLogLevel, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, enableGeodataMode);
        result = DataClassSupport.hashBoolean(result, 31, enableTrafficStatsNotification);
        result = DataClassSupport.hashBoolean(result, 31, enableBroadcastControl);
        result = DataClassHelpers.hashInt(mihomoGeodataLoader, result, 31);
        result = DataClassHelpers.hashInt(mihomoFindProcessMode, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, enableResourceAutoUpdate);
        result = StringHashes.hashString(resourceAutoUpdateInterval, result, 31);
        result = DataClassHelpers.hashInt(resourceFileSource, result, 31);
        result = StringHashes.hashString(customResourceFileGeoIpUrl, result, 31);
        result = StringHashes.hashString(customResourceFileGeoSiteUrl, result, 31);
        result = StringHashes.hashString(customResourceFileMmdbUrl, result, 31);
        result = StringHashes.hashString(customResourceFileCountryMmdbUrl, result, 31);
        result = StringHashes.hashString(customResourceFileAsnUrl, result, 31);
        result = StringHashes.hashString(customResourceFileDirectCidrIpv4Url, result, 31);
        result = StringHashes.hashString(customResourceFileDirectCidrIpv6Url, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, overrideSniffer);
        result = DataClassSupport.hashBoolean(result, 31, enableSniffer);
        result = DataClassSupport.hashBoolean(result, 31, enableSnifferOverrideDestination);
        result = DataClassSupport.hashBoolean(result, 31, snifferForceDnsMapping);
        result = DataClassSupport.hashBoolean(result, 31, snifferParsePureIp);
        result = DataClassHelpers.hashObject(result, 31, snifferHttpPorts);
        result = DataClassHelpers.hashObject(result, 31, snifferTlsPorts);
        result = DataClassHelpers.hashObject(result, 31, snifferQuicPorts);
        result = DataClassHelpers.hashInt(snifferHttpOverrideDestinationMode, result, 31);
        result = DataClassHelpers.hashInt(snifferTlsOverrideDestinationMode, result, 31);
        result = DataClassHelpers.hashInt(snifferQuicOverrideDestinationMode, result, 31);
        result = DataClassHelpers.hashObject(result, 31, snifferForceDomain);
        result = DataClassHelpers.hashObject(result, 31, snifferSkipDomain);
        result = DataClassHelpers.hashObject(result, 31, snifferSkipSrcAddress);
        result = DataClassHelpers.hashObject(result, 31, snifferSkipDstAddress);
        result = DataClassSupport.hashBoolean(result, 31, enableIpv6);
        result = DataClassSupport.hashBoolean(result, 31, enableIpv6Prefer);
        result = DataClassSupport.hashBoolean(result, 31, overrideDns);
        result = DataClassSupport.hashBoolean(result, 31, dnsPreferH3);
        result = DataClassSupport.hashBoolean(result, 31, dnsUseHosts);
        result = DataClassSupport.hashBoolean(result, 31, dnsUseSystemHosts);
        result = DataClassSupport.hashBoolean(result, 31, dnsRespectRules);
        result = DataClassHelpers.hashInt(dnsEnhancedMode, result, 31);
        result = StringHashes.hashString(dnsFakeIpRange, result, 31);
        result = DataClassHelpers.hashObject(result, 31, dnsFakeIpFilter);
        result = DataClassHelpers.hashObject(result, 31, dnsDefaultNameserver);
        result = DataClassHelpers.hashObject(result, 31, dnsNameserver);
        result = DataClassHelpers.hashObject(result, 31, dnsNameserverPolicy);
        result = DataClassHelpers.hashObject(result, 31, dnsProxyServerNameserver);
        result = DataClassHelpers.hashObject(result, 31, dnsFallback);
        result = DataClassSupport.hashBoolean(result, 31, dnsFallbackFilterGeoip);
        result = StringHashes.hashString(dnsFallbackFilterGeoipCode, result, 31);
        result = DataClassHelpers.hashObject(result, 31, dnsFallbackFilterGeosite);
        result = DataClassHelpers.hashObject(result, 31, dnsFallbackFilterIpcidr);
        result = DataClassHelpers.hashObject(result, 31, dnsFallbackFilterDomain);
        result = DataClassHelpers.hashObject(result, 31, dnsHosts);
        result = StringHashes.hashString(transparentProxyPort, result, 31);
        result = DataClassSupport.hashBoolean(result, 31, enableRootBootScript);
        result = DataClassSupport.hashBoolean(result, 31, enableAppListEnhancement);
        result = DataClassSupport.hashBoolean(result, 31, enableRootEbpfRules);
        result = DataClassSupport.hashBoolean(result, 31, enableRootEbpfDirectCidrBypass);
        result = DataClassSupport.hashBoolean(result, 31, enableRootIpv6Disabler);
        result = StringHashes.hashString(socks5ProxyPort, result, 31);
        result = StringHashes.hashString(bpf2SocksBridgePort, result, 31);
        // Same inline add-then-multiply step as autoSwitch; a null serviceControl throws here.
        result = (serviceControl.hashCode() + result) * 31;
        result = DataClassHelpers.hashObject(result, 31, tunSharedNetworkInterfaces);
        result = DataClassHelpers.hashObject(result, 31, tunBypassRuleSetTags);
        result = DataClassHelpers.hashObject(result, 31, externalInterfaces);
        result = DataClassHelpers.hashObject(result, 31, ignoredInterfaces);
        result = DataClassHelpers.hashObject(result, 31, privateAddressCidrs);
        result = DataClassHelpers.hashInt(proxyAppListMode, result, 31);
        // The last step adds proxyAppListSelectedApps' hash without a final multiply, so the last
        // field is weighted by 1. Example: a running result of 62 and a list hash of 1 return 63.
        // A null list throws NullPointerException at this call.
        return proxyAppListSelectedApps.hashCode() + result;
    }

    /**
     * Produces "AppState(" followed by name=value pairs for every field in declaration order and a
     * closing ")". The helper calls append in groups: each takes a value, the label of the next
     * field, that field's value and then one more label. The statement after each call therefore
     * starts with the value whose label was written last, so the chain of labels and values must
     * stay in step.
     */
    @Override
    public final String toString() {
        // Opens the text with the class name and the first label, then writes colorMode and
        // languageMode and ends on the seedIndex label, which the next call fills.
        StringBuilder builder = DataClassHelpers.startBuilder(colorMode, languageMode, "AppState(colorMode=", ", languageMode=", ", seedIndex=");
        // appendInts continues the pattern: seedIndex, the networkActivityStyle label and value,
        // and the hideRecentTasks label, which the boolean helper below fills.
        DataClassSupport.appendInts(builder, seedIndex, ", networkActivityStyle=", networkActivityStyle, ", hideRecentTasks=");
        DataClassHelpers.appendBooleans(builder, hideRecentTasks, ", allowScreenshots=", allowScreenshots, ", hideLauncherIcon=");
        DataClassHelpers.appendBooleans(builder, hideLauncherIcon, ", autoHideNavigationBar=", autoHideNavigationBar, ", navigationBarStyle=");
        DataClassSupport.appendInts(builder, navigationBarStyle, ", mainSwitchLocation=", mainSwitchLocation, ", mihomoProfiles=");
        // Lists and nested objects go through StringBuilder.append(Object), which writes their
        // toString, or the text null for a null reference, so toString does not throw on the null
        // fields that hashCode would reject.
        builder.append(mihomoProfiles);
        builder.append(", nextMihomoProfileId=");
        builder.append(nextMihomoProfileId);
        builder.append(", selectedMihomoProfileId=");
        builder.append(selectedMihomoProfileId);
        builder.append(", mihomoOverrideScripts=");
        builder.append(mihomoOverrideScripts);
        builder.append(", nextMihomoOverrideScriptId=");
        // The nextMihomoOverrideScriptId label was appended just above, so this helper writes that
        // value first and leaves the mihomoMode label for the next append.
        DataClassSupport.appendInts(builder, nextMihomoOverrideScriptId, ", runMode=", runMode, ", mihomoMode=");
        builder.append(mihomoMode);
        builder.append(", mihomoProxyInterruptConnections=");
        builder.append(mihomoProxyInterruptConnections);
        builder.append(", mihomoProxyExcludeNotSelectable=");
        builder.append(mihomoProxyExcludeNotSelectable);
        builder.append(", mihomoProxyLayout=");
        builder.append(mihomoProxyLayout);
        builder.append(", mihomoProxyGroupLayout=");
        DataClassSupport.appendInts(builder, mihomoProxyGroupLayout, ", mihomoProxySort=", mihomoProxySort, ", autoSwitch=");
        // autoSwitch appears through its own toString, so its fields are formatted by
        // AutoSwitchConfig rather than here.
        builder.append(autoSwitch);
        builder.append(", mihomoTunStack=");
        builder.append(mihomoTunStack);
        builder.append(", mihomoTunCongestionController=");
        DataClassSupport.appendStrings(builder, mihomoTunCongestionController, ", mihomoControlPort=", mihomoControlPort, ", mihomoControlSecret=");
        builder.append(mihomoControlSecret);
        builder.append(", mihomoControlPortFixed=");
        builder.append(mihomoControlPortFixed);
        builder.append(", mihomoControlListenAllInterfaces=");
        builder.append(mihomoControlListenAllInterfaces);
        builder.append(", mihomoControlCorsAllowOrigins=");
        builder.append(mihomoControlCorsAllowOrigins);
        builder.append(", mihomoControlCorsAllowPrivateNetwork=");
        DataClassHelpers.appendBooleans(builder, mihomoControlCorsAllowPrivateNetwork, ", overrideMihomoExternalUi=", overrideMihomoExternalUi, ", mihomoExternalUi=");
        DataClassSupport.appendStrings(builder, mihomoExternalUi, ", mihomoExternalUiUrl=", mihomoExternalUiUrl, ", mihomoExternalUiName=");
        builder.append(mihomoExternalUiName);
        builder.append(", enableLocalDns=");
        builder.append(enableLocalDns);
        builder.append(", localProxyPort=");
        builder.append(localProxyPort);
        builder.append(", enableDynamicLocalProxyPort=");
        builder.append(enableDynamicLocalProxyPort);
        builder.append(", localProxyListenAllInterfaces=");
        // A mixed helper that takes a boolean first and a string second; the pair of types must
        // match the fields in this position, or the value lands under the wrong label.
        DataClassHelpers.appendBooleanAndString(builder, localProxyListenAllInterfaces, ", localProxyUsername=", localProxyUsername, ", localProxyPassword=");
        builder.append(localProxyPassword);
        builder.append(", enableVpnPrivateAddressBypass=");
        builder.append(enableVpnPrivateAddressBypass);
        builder.append(", enableVpnAppendHttpProxy=");
        DataClassHelpers.appendBooleans(builder, enableVpnAppendHttpProxy, ", enableVpnHevTun=", enableVpnHevTun, ", enableAutoConnect=");
        DataClassHelpers.appendBooleanAndString(builder, enableAutoConnect, ", tunMtu=", tunMtu, ", tunVpnDns=");
        DataClassSupport.appendStrings(builder, tunVpnDns, ", tunIpv4Cidr=", tunIpv4Cidr, ", tunIpv6Cidr=");
        builder.append(tunIpv6Cidr);
        builder.append(", proxyRunning=");
        builder.append(proxyRunning);
        builder.append(", connectionTestUrl=");
        builder.append(connectionTestUrl);
        builder.append(", connectionTestConcurrent=");
        builder.append(connectionTestConcurrent);
        builder.append(", connectionTestTimeoutMillis=");
        builder.append(connectionTestTimeoutMillis);
        builder.append(", overrideUnifiedDelay=");
        builder.append(overrideUnifiedDelay);
        builder.append(", coreLogLevel=");
        builder.append(coreLogLevel);
        builder.append(", enableGeodataMode=");
        builder.append(enableGeodataMode);
        builder.append(", enableTrafficStatsNotification=");
        DataClassHelpers.appendBooleans(builder, enableTrafficStatsNotification, ", enableBroadcastControl=", enableBroadcastControl, ", mihomoGeodataLoader=");
        DataClassSupport.appendInts(builder, mihomoGeodataLoader, ", mihomoFindProcessMode=", mihomoFindProcessMode, ", enableResourceAutoUpdate=");
        DataClassHelpers.appendBooleanAndString(builder, enableResourceAutoUpdate, ", resourceAutoUpdateInterval=", resourceAutoUpdateInterval, ", resourceFileSource=");
        builder.append(resourceFileSource);
        builder.append(", customResourceFileGeoIpUrl=");
        builder.append(customResourceFileGeoIpUrl);
        builder.append(", customResourceFileGeoSiteUrl=");
        DataClassSupport.appendStrings(builder, customResourceFileGeoSiteUrl, ", customResourceFileMmdbUrl=", customResourceFileMmdbUrl, ", customResourceFileCountryMmdbUrl=");
        DataClassSupport.appendStrings(builder, customResourceFileCountryMmdbUrl, ", customResourceFileAsnUrl=", customResourceFileAsnUrl, ", customResourceFileDirectCidrIpv4Url=");
        DataClassSupport.appendStrings(builder, customResourceFileDirectCidrIpv4Url, ", customResourceFileDirectCidrIpv6Url=", customResourceFileDirectCidrIpv6Url, ", overrideSniffer=");
        DataClassHelpers.appendBooleans(builder, overrideSniffer, ", enableSniffer=", enableSniffer, ", enableSnifferOverrideDestination=");
        DataClassHelpers.appendBooleans(builder, enableSnifferOverrideDestination, ", snifferForceDnsMapping=", snifferForceDnsMapping, ", snifferParsePureIp=");
        builder.append(snifferParsePureIp);
        builder.append(", snifferHttpPorts=");
        builder.append(snifferHttpPorts);
        builder.append(", snifferTlsPorts=");
        // appendLists writes two lists around their labels and ends on the
        // snifferHttpOverrideDestinationMode label, which the appendInts call after it fills.
        DataClassSupport.appendLists(builder, snifferTlsPorts, ", snifferQuicPorts=", snifferQuicPorts, ", snifferHttpOverrideDestinationMode=");
        DataClassSupport.appendInts(builder, snifferHttpOverrideDestinationMode, ", snifferTlsOverrideDestinationMode=", snifferTlsOverrideDestinationMode, ", snifferQuicOverrideDestinationMode=");
        builder.append(snifferQuicOverrideDestinationMode);
        builder.append(", snifferForceDomain=");
        builder.append(snifferForceDomain);
        builder.append(", snifferSkipDomain=");
        DataClassSupport.appendLists(builder, snifferSkipDomain, ", snifferSkipSrcAddress=", snifferSkipSrcAddress, ", snifferSkipDstAddress=");
        builder.append(snifferSkipDstAddress);
        builder.append(", enableIpv6=");
        builder.append(enableIpv6);
        builder.append(", enableIpv6Prefer=");
        DataClassHelpers.appendBooleans(builder, enableIpv6Prefer, ", overrideDns=", overrideDns, ", dnsPreferH3=");
        DataClassHelpers.appendBooleans(builder, dnsPreferH3, ", dnsUseHosts=", dnsUseHosts, ", dnsUseSystemHosts=");
        DataClassHelpers.appendBooleans(builder, dnsUseSystemHosts, ", dnsRespectRules=", dnsRespectRules, ", dnsEnhancedMode=");
        builder.append(dnsEnhancedMode);
        builder.append(", dnsFakeIpRange=");
        builder.append(dnsFakeIpRange);
        builder.append(", dnsFakeIpFilter=");
        DataClassSupport.appendLists(builder, dnsFakeIpFilter, ", dnsDefaultNameserver=", dnsDefaultNameserver, ", dnsNameserver=");
        DataClassSupport.appendLists(builder, dnsNameserver, ", dnsNameserverPolicy=", dnsNameserverPolicy, ", dnsProxyServerNameserver=");
        DataClassSupport.appendLists(builder, dnsProxyServerNameserver, ", dnsFallback=", dnsFallback, ", dnsFallbackFilterGeoip=");
        // Writes the geoip flag, then the code string, and ends on the geosite label for the list
        // helper that follows.
        DataClassHelpers.appendBooleanAndString(builder, dnsFallbackFilterGeoip, ", dnsFallbackFilterGeoipCode=", dnsFallbackFilterGeoipCode, ", dnsFallbackFilterGeosite=");
        DataClassSupport.appendLists(builder, dnsFallbackFilterGeosite, ", dnsFallbackFilterIpcidr=", dnsFallbackFilterIpcidr, ", dnsFallbackFilterDomain=");
        DataClassSupport.appendLists(builder, dnsFallbackFilterDomain, ", dnsHosts=", dnsHosts, ", transparentProxyPort=");
        builder.append(transparentProxyPort);
        builder.append(", enableRootBootScript=");
        builder.append(enableRootBootScript);
        builder.append(", enableAppListEnhancement=");
        DataClassHelpers.appendBooleans(builder, enableAppListEnhancement, ", enableRootEbpfRules=", enableRootEbpfRules, ", enableRootEbpfDirectCidrBypass=");
        DataClassHelpers.appendBooleans(builder, enableRootEbpfDirectCidrBypass, ", enableRootIpv6Disabler=", enableRootIpv6Disabler, ", socks5ProxyPort=");
        DataClassSupport.appendStrings(builder, socks5ProxyPort, ", bpf2SocksBridgePort=", bpf2SocksBridgePort, ", serviceControl=");
        builder.append(serviceControl);
        builder.append(", tunSharedNetworkInterfaces=");
        builder.append(tunSharedNetworkInterfaces);
        builder.append(", tunBypassRuleSetTags=");
        DataClassSupport.appendLists(builder, tunBypassRuleSetTags, ", externalInterfaces=", externalInterfaces, ", ignoredInterfaces=");
        DataClassSupport.appendLists(builder, ignoredInterfaces, ", privateAddressCidrs=", privateAddressCidrs, ", proxyAppListMode=");
        // Ends the chain with the last two fields and the closing parenthesis, returning the
        // finished string in one fluent expression.
        return builder.append(proxyAppListMode).append(", proxyAppListSelectedApps=").append(proxyAppListSelectedApps).append(")").toString();
    }

}
