/*
 * Holds one immutable snapshot of 77 settings values (flags, int mode codes, strings and lists)
 * and gives it value semantics. The constructor checks every reference argument before assigning
 * anything, then stores each argument as given. equals compares all fields in declaration order
 * and stops at the first difference. hashCode folds the same fields, in the same order, into one
 * int using multiplier 31, and toString prints every field as name=value. Each of the three
 * methods lists every field, so adding, removing or renaming a field means editing the
 * constructor, equals, hashCode and toString together.
 */
package unnamed;

import java.util.List;

/**
 * Declared final, so no subclass can add state that the instanceof test in equals would ignore,
 * and equality stays symmetric between any two instances.
 */
public final class RootBootScriptSignature {
    /**
     * Seeds the hash chain: hashCode starts from Boolean.hashCode of this flag multiplied by 31,
     * before any other field is mixed in.
     */
    public final boolean enabled;
    public final boolean enableAppListEnhancement;
    /**
     * The int mode fields here and below are accepted with any value. The constructor performs no
     * range check, and equals compares them with plain !=, so two snapshots that differ only by a
     * code value are unequal.
     */
    public final int runMode;
    public final int mihomoMode;
    public final int mihomoTunStack;
    /**
     * Must be non-null. The constructor's getClass call throws NullPointerException before any
     * field is set.
     */
    public final String mihomoTunCongestionController;
    /**
     * Stored independently of mihomoProfiles. Nothing here checks that this id matches an entry in
     * that list, and equals compares the two fields separately.
     */
    public final int selectedMihomoProfileId;
    /**
     * Kept as the caller's own list reference with no copy made, so equals and hashCode reflect
     * any later change made to that list through another reference.
     */
    public final List mihomoProfiles;
    /**
     * Port values are held as String, not int. Only non-null is required, so no numeric range or
     * format is enforced by this class.
     */
    public final String mihomoControlPort;
    /**
     * Takes part in equals and hashCode like every other field, so two snapshots that differ only
     * in this string are unequal.
     */
    public final String mihomoControlSecret;
    public final boolean mihomoControlPortFixed;
    public final boolean mihomoControlListenAllInterfaces;
    /**
     * Stored by reference like the other List fields. An empty list is accepted; only null is
     * rejected.
     */
    public final List mihomoControlCorsAllowOrigins;
    public final boolean mihomoControlCorsAllowPrivateNetwork;
    public final boolean overrideMihomoExternalUi;
    /**
     * This string and the two after it must be non-null even when overrideMihomoExternalUi is
     * false, because the constructor checks them without looking at that flag.
     */
    public final String mihomoExternalUi;
    public final String mihomoExternalUiUrl;
    public final String mihomoExternalUiName;
    public final boolean enableLocalDns;
    /**
     * Any int is accepted. The value is compared, hashed and printed as a plain number.
     */
    public final int coreLogLevel;
    public final boolean overrideUnifiedDelay;
    public final boolean enableGeodataMode;
    public final int mihomoGeodataLoader;
    public final int mihomoFindProcessMode;
    /**
     * No rule ties this int to the URL fields below. All seven custom URLs must be non-null
     * whatever value this field holds.
     */
    public final int resourceFileSource;
    public final String customResourceFileGeoIpUrl;
    public final String customResourceFileGeoSiteUrl;
    public final String customResourceFileMmdbUrl;
    public final String customResourceFileCountryMmdbUrl;
    public final String customResourceFileAsnUrl;
    public final String customResourceFileDirectCidrIpv4Url;
    public final String customResourceFileDirectCidrIpv6Url;
    /**
     * The sniffer flags are stored independently, so the constructor accepts every combination,
     * including enableSniffer true with overrideSniffer false.
     */
    public final boolean overrideSniffer;
    public final boolean enableSniffer;
    public final boolean enableSnifferOverrideDestination;
    /**
     * Both IPv6 flags are free booleans. No combination is rejected here.
     */
    public final boolean enableIpv6;
    public final boolean enableIpv6Prefer;
    /**
     * The DNS fields that follow are required and compared whether this flag is true or false.
     * Turning it off does not exempt them from the null checks or from equality.
     */
    public final boolean overrideDns;
    public final boolean dnsPreferH3;
    public final boolean dnsUseHosts;
    public final boolean dnsUseSystemHosts;
    public final boolean dnsRespectRules;
    /**
     * Any int is accepted. The fake-IP range beside it is an unparsed, non-null String.
     */
    public final int dnsEnhancedMode;
    public final String dnsFakeIpRange;
    /**
     * This list and the DNS lists through dnsHosts are each checked only for null. Empty lists are
     * valid, and any element content is compared by equals as whole lists.
     */
    public final List dnsFakeIpFilter;
    public final List dnsDefaultNameserver;
    public final List dnsNameserver;
    public final List dnsNameserverPolicy;
    public final List dnsProxyServerNameserver;
    public final List dnsFallback;
    /**
     * The geoip flag and its code string are stored separately. The code must be non-null even
     * when the flag is false.
     */
    public final boolean dnsFallbackFilterGeoip;
    public final String dnsFallbackFilterGeoipCode;
    public final List dnsFallbackFilterGeosite;
    public final List dnsFallbackFilterIpcidr;
    public final List dnsFallbackFilterDomain;
    public final List dnsHosts;
    /**
     * A non-null String like the other ports. The dynamic-port flag beside it does not relax that
     * requirement.
     */
    public final String localProxyPort;
    public final boolean enableDynamicLocalProxyPort;
    public final boolean localProxyListenAllInterfaces;
    /**
     * Username and password must both be non-null. Each is a separate field in equals and
     * hashCode.
     */
    public final String localProxyUsername;
    public final String localProxyPassword;
    /**
     * Non-null String. It is checked together with four later fields in one grouped helper call in
     * the constructor.
     */
    public final String transparentProxyPort;
    /**
     * The three root flags are plain booleans with no dependency on each other or on runMode in
     * this class.
     */
    public final boolean enableRootEbpfRules;
    public final boolean enableRootEbpfDirectCidrBypass;
    public final boolean enableRootIpv6Disabler;
    /**
     * Ports, MTU and both CIDRs are kept as non-null Strings, so values such as the MTU are never
     * parsed or range-checked here.
     */
    public final String socks5ProxyPort;
    public final String bpf2SocksBridgePort;
    public final String tunMtu;
    public final String tunIpv4Cidr;
    public final String tunIpv6Cidr;
    /**
     * The interface, tag and CIDR lists are required non-null and stored by reference.
     */
    public final List tunSharedNetworkInterfaces;
    public final List tunBypassRuleSetTags;
    public final List externalInterfaces;
    public final List ignoredInterfaces;
    public final List privateAddressCidrs;
    /**
     * Any int is accepted. The selected-apps list after it is the last field and the only one
     * hashed by a direct hashCode call.
     */
    public final int proxyAppListMode;
    public final List proxyAppListSelectedApps;

    /**
     * Takes one argument per field, in the same order as the fields. Many neighbouring parameters
     * share a type (String, List, boolean), so swapping two of them compiles without complaint and
     * silently stores each value in the wrong field.
     */
    public RootBootScriptSignature(boolean enabled, boolean enableAppListEnhancement, int runMode, int mihomoMode, int mihomoTunStack, String mihomoTunCongestionController, int selectedMihomoProfileId, List mihomoProfiles, String mihomoControlPort, String mihomoControlSecret, boolean mihomoControlPortFixed, boolean mihomoControlListenAllInterfaces, List mihomoControlCorsAllowOrigins, boolean mihomoControlCorsAllowPrivateNetwork, boolean overrideMihomoExternalUi, String mihomoExternalUi, String mihomoExternalUiUrl, String mihomoExternalUiName, boolean enableLocalDns, int coreLogLevel, boolean overrideUnifiedDelay, boolean enableGeodataMode, int mihomoGeodataLoader, int mihomoFindProcessMode, int resourceFileSource, String customResourceFileGeoIpUrl, String customResourceFileGeoSiteUrl, String customResourceFileMmdbUrl, String customResourceFileCountryMmdbUrl, String customResourceFileAsnUrl, String customResourceFileDirectCidrIpv4Url, String customResourceFileDirectCidrIpv6Url, boolean overrideSniffer, boolean enableSniffer, boolean enableSnifferOverrideDestination, boolean enableIpv6, boolean enableIpv6Prefer, boolean overrideDns, boolean dnsPreferH3, boolean dnsUseHosts, boolean dnsUseSystemHosts, boolean dnsRespectRules, int dnsEnhancedMode, String dnsFakeIpRange, List dnsFakeIpFilter, List dnsDefaultNameserver, List dnsNameserver, List dnsNameserverPolicy, List dnsProxyServerNameserver, List dnsFallback, boolean dnsFallbackFilterGeoip, String dnsFallbackFilterGeoipCode, List dnsFallbackFilterGeosite, List dnsFallbackFilterIpcidr, List dnsFallbackFilterDomain, List dnsHosts, String localProxyPort, boolean enableDynamicLocalProxyPort, boolean localProxyListenAllInterfaces, String localProxyUsername, String localProxyPassword, String transparentProxyPort, boolean enableRootEbpfRules, boolean enableRootEbpfDirectCidrBypass, boolean enableRootIpv6Disabler, String socks5ProxyPort, String bpf2SocksBridgePort, String tunMtu, String tunIpv4Cidr, String tunIpv6Cidr, List tunSharedNetworkInterfaces, List tunBypassRuleSetTags, List externalInterfaces, List ignoredInterfaces, List privateAddressCidrs, int proxyAppListMode, List proxyAppListSelectedApps) {
        // Calling getClass on a null reference throws NullPointerException. Every check runs
        // before the first assignment, so a rejected argument leaves no partly built object
        // behind.
        mihomoTunCongestionController.getClass();
        mihomoProfiles.getClass();
        mihomoControlPort.getClass();
        mihomoControlSecret.getClass();
        mihomoControlCorsAllowOrigins.getClass();
        // Five more string arguments are handed to one grouped helper call instead of five
        // getClass calls. The next call does the same for five further strings.
        FieldUtil.requireNonNull(mihomoExternalUi, mihomoExternalUiUrl, mihomoExternalUiName, customResourceFileGeoIpUrl, customResourceFileGeoSiteUrl);
        FieldUtil.requireNonNull(customResourceFileMmdbUrl, customResourceFileCountryMmdbUrl, customResourceFileAsnUrl, customResourceFileDirectCidrIpv4Url, customResourceFileDirectCidrIpv6Url);
        dnsFakeIpRange.getClass();
        dnsFakeIpFilter.getClass();
        dnsDefaultNameserver.getClass();
        dnsNameserver.getClass();
        dnsNameserverPolicy.getClass();
        dnsProxyServerNameserver.getClass();
        dnsFallback.getClass();
        dnsFallbackFilterGeoipCode.getClass();
        dnsFallbackFilterGeosite.getClass();
        dnsFallbackFilterIpcidr.getClass();
        dnsFallbackFilterDomain.getClass();
        dnsHosts.getClass();
        localProxyPort.getClass();
        localProxyUsername.getClass();
        localProxyPassword.getClass();
        // Another grouped call covers four port or MTU strings and the IPv4 CIDR. tunIpv6Cidr is
        // checked alone just after it.
        FieldUtil.requireNonNull(transparentProxyPort, socks5ProxyPort, bpf2SocksBridgePort, tunMtu, tunIpv4Cidr);
        tunIpv6Cidr.getClass();
        tunSharedNetworkInterfaces.getClass();
        tunBypassRuleSetTags.getClass();
        externalInterfaces.getClass();
        ignoredInterfaces.getClass();
        privateAddressCidrs.getClass();
        proxyAppListSelectedApps.getClass();
        // Assignments start only after all reference checks have passed. Primitive fields need no
        // check because they cannot be null.
        this.enabled = enabled;
        this.enableAppListEnhancement = enableAppListEnhancement;
        this.runMode = runMode;
        this.mihomoMode = mihomoMode;
        this.mihomoTunStack = mihomoTunStack;
        this.mihomoTunCongestionController = mihomoTunCongestionController;
        this.selectedMihomoProfileId = selectedMihomoProfileId;
        // The list argument is stored as given, with no copy or wrapping, so this object shares it
        // with the caller.
        this.mihomoProfiles = mihomoProfiles;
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
        this.coreLogLevel = coreLogLevel;
        this.overrideUnifiedDelay = overrideUnifiedDelay;
        this.enableGeodataMode = enableGeodataMode;
        this.mihomoGeodataLoader = mihomoGeodataLoader;
        this.mihomoFindProcessMode = mihomoFindProcessMode;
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
        this.localProxyPort = localProxyPort;
        this.enableDynamicLocalProxyPort = enableDynamicLocalProxyPort;
        this.localProxyListenAllInterfaces = localProxyListenAllInterfaces;
        this.localProxyUsername = localProxyUsername;
        this.localProxyPassword = localProxyPassword;
        this.transparentProxyPort = transparentProxyPort;
        this.enableRootEbpfRules = enableRootEbpfRules;
        this.enableRootEbpfDirectCidrBypass = enableRootEbpfDirectCidrBypass;
        this.enableRootIpv6Disabler = enableRootIpv6Disabler;
        this.socks5ProxyPort = socks5ProxyPort;
        this.bpf2SocksBridgePort = bpf2SocksBridgePort;
        this.tunMtu = tunMtu;
        this.tunIpv4Cidr = tunIpv4Cidr;
        this.tunIpv6Cidr = tunIpv6Cidr;
        this.tunSharedNetworkInterfaces = tunSharedNetworkInterfaces;
        this.tunBypassRuleSetTags = tunBypassRuleSetTags;
        this.externalInterfaces = externalInterfaces;
        this.ignoredInterfaces = ignoredInterfaces;
        this.privateAddressCidrs = privateAddressCidrs;
        this.proxyAppListMode = proxyAppListMode;
        this.proxyAppListSelectedApps = proxyAppListSelectedApps;
    }
    @Override
    public final boolean equals(Object o) {

        // The identity check returns at once when an instance is compared with itself, skipping
        // all 77 field comparisons.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // test.
        if (!(o instanceof RootBootScriptSignature)) {
            return false;
        }
        RootBootScriptSignature other = (RootBootScriptSignature) o;
        // Primitive fields are compared with !=. The checks run in field order and return false at
        // the first mismatch, so a difference in an early field ends the comparison quickly.
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.enableAppListEnhancement != other.enableAppListEnhancement) {
            return false;
        }
        if (this.runMode != other.runMode) {
            return false;
        }
        if (this.mihomoMode != other.mihomoMode) {
            return false;
        }
        if (this.mihomoTunStack != other.mihomoTunStack) {
            return false;
        }
        // Reference fields (strings and lists) go through EqualityUtil.areEqual instead of !=, so
        // two distinct but equal objects still count as matching.
        if (!ContextElementsKt.areEqual(this.mihomoTunCongestionController,other.mihomoTunCongestionController)) {
            return false;
        }
        if (this.selectedMihomoProfileId != other.selectedMihomoProfileId) {
            return false;
        }
        // Lists are compared as whole values, so a difference anywhere inside a profile list makes
        // the snapshots unequal.
        if (!ContextElementsKt.areEqual(this.mihomoProfiles,other.mihomoProfiles)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.mihomoControlPort,other.mihomoControlPort)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.mihomoControlSecret,other.mihomoControlSecret)) {
            return false;
        }
        if (this.mihomoControlPortFixed != other.mihomoControlPortFixed) {
            return false;
        }
        if (this.mihomoControlListenAllInterfaces != other.mihomoControlListenAllInterfaces) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.mihomoControlCorsAllowOrigins,other.mihomoControlCorsAllowOrigins)) {
            return false;
        }
        if (this.mihomoControlCorsAllowPrivateNetwork != other.mihomoControlCorsAllowPrivateNetwork) {
            return false;
        }
        if (this.overrideMihomoExternalUi != other.overrideMihomoExternalUi) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.mihomoExternalUi,other.mihomoExternalUi)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.mihomoExternalUiUrl,other.mihomoExternalUiUrl)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.mihomoExternalUiName,other.mihomoExternalUiName)) {
            return false;
        }
        if (this.enableLocalDns != other.enableLocalDns) {
            return false;
        }
        if (this.coreLogLevel != other.coreLogLevel) {
            return false;
        }
        if (this.overrideUnifiedDelay != other.overrideUnifiedDelay) {
            return false;
        }
        if (this.enableGeodataMode != other.enableGeodataMode) {
            return false;
        }
        if (this.mihomoGeodataLoader != other.mihomoGeodataLoader) {
            return false;
        }
        if (this.mihomoFindProcessMode != other.mihomoFindProcessMode) {
            return false;
        }
        if (this.resourceFileSource != other.resourceFileSource) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileGeoIpUrl,other.customResourceFileGeoIpUrl)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileGeoSiteUrl,other.customResourceFileGeoSiteUrl)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileMmdbUrl,other.customResourceFileMmdbUrl)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileCountryMmdbUrl,other.customResourceFileCountryMmdbUrl)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileAsnUrl,other.customResourceFileAsnUrl)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileDirectCidrIpv4Url,other.customResourceFileDirectCidrIpv4Url)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.customResourceFileDirectCidrIpv6Url,other.customResourceFileDirectCidrIpv6Url)) {
            return false;
        }
        if (this.overrideSniffer != other.overrideSniffer) {
            return false;
        }
        if (this.enableSniffer != other.enableSniffer) {
            return false;
        }
        if (this.enableSnifferOverrideDestination != other.enableSnifferOverrideDestination) {
            return false;
        }
        if (this.enableIpv6 != other.enableIpv6) {
            return false;
        }
        if (this.enableIpv6Prefer != other.enableIpv6Prefer) {
            return false;
        }
        if (this.overrideDns != other.overrideDns) {
            return false;
        }
        if (this.dnsPreferH3 != other.dnsPreferH3) {
            return false;
        }
        if (this.dnsUseHosts != other.dnsUseHosts) {
            return false;
        }
        if (this.dnsUseSystemHosts != other.dnsUseSystemHosts) {
            return false;
        }
        if (this.dnsRespectRules != other.dnsRespectRules) {
            return false;
        }
        if (this.dnsEnhancedMode != other.dnsEnhancedMode) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFakeIpRange,other.dnsFakeIpRange)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFakeIpFilter,other.dnsFakeIpFilter)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsDefaultNameserver,other.dnsDefaultNameserver)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsNameserver,other.dnsNameserver)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsNameserverPolicy,other.dnsNameserverPolicy)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsProxyServerNameserver,other.dnsProxyServerNameserver)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFallback,other.dnsFallback)) {
            return false;
        }
        if (this.dnsFallbackFilterGeoip != other.dnsFallbackFilterGeoip) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFallbackFilterGeoipCode,other.dnsFallbackFilterGeoipCode)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFallbackFilterGeosite,other.dnsFallbackFilterGeosite)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFallbackFilterIpcidr,other.dnsFallbackFilterIpcidr)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsFallbackFilterDomain,other.dnsFallbackFilterDomain)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.dnsHosts,other.dnsHosts)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.localProxyPort,other.localProxyPort)) {
            return false;
        }
        if (this.enableDynamicLocalProxyPort != other.enableDynamicLocalProxyPort) {
            return false;
        }
        if (this.localProxyListenAllInterfaces != other.localProxyListenAllInterfaces) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.localProxyUsername,other.localProxyUsername)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.localProxyPassword,other.localProxyPassword)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.transparentProxyPort,other.transparentProxyPort)) {
            return false;
        }
        if (this.enableRootEbpfRules != other.enableRootEbpfRules) {
            return false;
        }
        if (this.enableRootEbpfDirectCidrBypass != other.enableRootEbpfDirectCidrBypass) {
            return false;
        }
        if (this.enableRootIpv6Disabler != other.enableRootIpv6Disabler) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.socks5ProxyPort,other.socks5ProxyPort)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.bpf2SocksBridgePort,other.bpf2SocksBridgePort)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.tunMtu,other.tunMtu)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.tunIpv4Cidr,other.tunIpv4Cidr)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.tunIpv6Cidr,other.tunIpv6Cidr)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.tunSharedNetworkInterfaces,other.tunSharedNetworkInterfaces)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.tunBypassRuleSetTags,other.tunBypassRuleSetTags)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.externalInterfaces,other.externalInterfaces)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.ignoredInterfaces,other.ignoredInterfaces)) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.privateAddressCidrs,other.privateAddressCidrs)) {
            return false;
        }
        if (this.proxyAppListMode != other.proxyAppListMode) {
            return false;
        }
        if (!ContextElementsKt.areEqual(this.proxyAppListSelectedApps,other.proxyAppListSelectedApps)) {
            return false;
        }
        // Reached only when every one of the 77 fields matched.
        return true;
    }

    /**
     * Must mix exactly the fields that equals compares, so that equal snapshots always produce
     * equal hashes. A field added to equals but left out here would break that rule for hash-based
     * collections.
     */
    @Override
    public final int hashCode() {

        // Worked start: for enabled true, Boolean.hashCode gives 1231, and 1231 × 31 = 38161. That
        // value and enableAppListEnhancement are then folded together with multiplier 31 to begin
        // the chain.
        int result = FieldUtil.mixBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.enableAppListEnhancement);
        // Each step takes the previous result and 31 and returns the new running value. Reordering
        // the steps keeps agreement with equals but changes every produced hash.
        result = HashMixer.mixInt(this.runMode, result, 31);
        result = HashMixer.mixInt(this.mihomoMode, result, 31);
        result = HashMixer.mixInt(this.mihomoTunStack, result, 31);
        // String fields are folded by DataClassHelpers.hashObject. The constructor guarantees they are
        // non-null when this runs.
        result = DataClassHelpers.hashObject(result, 31, this.mihomoTunCongestionController);
        result = HashMixer.mixInt(this.selectedMihomoProfileId, result, 31);
        // List fields are folded through HashMixer.hashObject with the same running result and
        // multiplier.
        result = DataClassHelpers.hashObject(result, 31, this.mihomoProfiles);
        result = DataClassHelpers.hashObject(result, 31, this.mihomoControlPort);
        result = DataClassHelpers.hashObject(result, 31, this.mihomoControlSecret);
        result = FieldUtil.mixBoolean(result, 31, this.mihomoControlPortFixed);
        result = FieldUtil.mixBoolean(result, 31, this.mihomoControlListenAllInterfaces);
        result = DataClassHelpers.hashObject(result, 31, this.mihomoControlCorsAllowOrigins);
        result = FieldUtil.mixBoolean(result, 31, this.mihomoControlCorsAllowPrivateNetwork);
        result = FieldUtil.mixBoolean(result, 31, this.overrideMihomoExternalUi);
        result = DataClassHelpers.hashObject(result, 31, this.mihomoExternalUi);
        result = DataClassHelpers.hashObject(result, 31, this.mihomoExternalUiUrl);
        result = DataClassHelpers.hashObject(result, 31, this.mihomoExternalUiName);
        result = FieldUtil.mixBoolean(result, 31, this.enableLocalDns);
        result = HashMixer.mixInt(this.coreLogLevel, result, 31);
        result = FieldUtil.mixBoolean(result, 31, this.overrideUnifiedDelay);
        result = FieldUtil.mixBoolean(result, 31, this.enableGeodataMode);
        result = HashMixer.mixInt(this.mihomoGeodataLoader, result, 31);
        result = HashMixer.mixInt(this.mihomoFindProcessMode, result, 31);
        result = HashMixer.mixInt(this.resourceFileSource, result, 31);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileGeoIpUrl);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileGeoSiteUrl);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileMmdbUrl);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileCountryMmdbUrl);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileAsnUrl);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileDirectCidrIpv4Url);
        result = DataClassHelpers.hashObject(result, 31, this.customResourceFileDirectCidrIpv6Url);
        result = FieldUtil.mixBoolean(result, 31, this.overrideSniffer);
        result = FieldUtil.mixBoolean(result, 31, this.enableSniffer);
        result = FieldUtil.mixBoolean(result, 31, this.enableSnifferOverrideDestination);
        result = FieldUtil.mixBoolean(result, 31, this.enableIpv6);
        result = FieldUtil.mixBoolean(result, 31, this.enableIpv6Prefer);
        result = FieldUtil.mixBoolean(result, 31, this.overrideDns);
        result = FieldUtil.mixBoolean(result, 31, this.dnsPreferH3);
        result = FieldUtil.mixBoolean(result, 31, this.dnsUseHosts);
        result = FieldUtil.mixBoolean(result, 31, this.dnsUseSystemHosts);
        result = FieldUtil.mixBoolean(result, 31, this.dnsRespectRules);
        result = HashMixer.mixInt(this.dnsEnhancedMode, result, 31);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFakeIpRange);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFakeIpFilter);
        result = DataClassHelpers.hashObject(result, 31, this.dnsDefaultNameserver);
        result = DataClassHelpers.hashObject(result, 31, this.dnsNameserver);
        result = DataClassHelpers.hashObject(result, 31, this.dnsNameserverPolicy);
        result = DataClassHelpers.hashObject(result, 31, this.dnsProxyServerNameserver);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFallback);
        result = FieldUtil.mixBoolean(result, 31, this.dnsFallbackFilterGeoip);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFallbackFilterGeoipCode);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFallbackFilterGeosite);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFallbackFilterIpcidr);
        result = DataClassHelpers.hashObject(result, 31, this.dnsFallbackFilterDomain);
        result = DataClassHelpers.hashObject(result, 31, this.dnsHosts);
        result = DataClassHelpers.hashObject(result, 31, this.localProxyPort);
        result = FieldUtil.mixBoolean(result, 31, this.enableDynamicLocalProxyPort);
        result = FieldUtil.mixBoolean(result, 31, this.localProxyListenAllInterfaces);
        result = DataClassHelpers.hashObject(result, 31, this.localProxyUsername);
        result = DataClassHelpers.hashObject(result, 31, this.localProxyPassword);
        result = DataClassHelpers.hashObject(result, 31, this.transparentProxyPort);
        result = FieldUtil.mixBoolean(result, 31, this.enableRootEbpfRules);
        result = FieldUtil.mixBoolean(result, 31, this.enableRootEbpfDirectCidrBypass);
        result = FieldUtil.mixBoolean(result, 31, this.enableRootIpv6Disabler);
        result = DataClassHelpers.hashObject(result, 31, this.socks5ProxyPort);
        result = DataClassHelpers.hashObject(result, 31, this.bpf2SocksBridgePort);
        result = DataClassHelpers.hashObject(result, 31, this.tunMtu);
        result = DataClassHelpers.hashObject(result, 31, this.tunIpv4Cidr);
        result = DataClassHelpers.hashObject(result, 31, this.tunIpv6Cidr);
        result = DataClassHelpers.hashObject(result, 31, this.tunSharedNetworkInterfaces);
        result = DataClassHelpers.hashObject(result, 31, this.tunBypassRuleSetTags);
        result = DataClassHelpers.hashObject(result, 31, this.externalInterfaces);
        result = DataClassHelpers.hashObject(result, 31, this.ignoredInterfaces);
        result = DataClassHelpers.hashObject(result, 31, this.privateAddressCidrs);
        result = HashMixer.mixInt(this.proxyAppListMode, result, 31);
        // The last field is added directly through its own hashCode rather than a helper. This
        // cannot throw NullPointerException, because the constructor already rejected a null list.
        return this.proxyAppListSelectedApps.hashCode() + result;
    }

    /**
     * Produces one line of the form RootBootScriptSignature(enabled=…, enableAppListEnhancement=…,
     * …) listing all 77 fields in declaration order.
     */
    @Override
    public final String toString() {

        // The builder starts with the class name and the first label, so the first value can be
        // appended with no separator.
        StringBuilder sb = new StringBuilder("RootBootScriptSignature(enabled=");
        sb.append(this.enabled);
        sb.append(", enableAppListEnhancement=");
        sb.append(this.enableAppListEnhancement);
        sb.append(", runMode=");
        // Each paired helper call receives the current value, the next label, the next value and
        // the label after that. The following line therefore appends only a bare value, so a label
        // and its value must be edited in both places together.
        DataClassSupport.appendInts(sb, this.runMode, ", mihomoMode=", this.mihomoMode, ", mihomoTunStack=");
        sb.append(this.mihomoTunStack);
        sb.append(", mihomoTunCongestionController=");
        sb.append(this.mihomoTunCongestionController);
        sb.append(", selectedMihomoProfileId=");
        sb.append(this.selectedMihomoProfileId);
        sb.append(", mihomoProfiles=");
        sb.append(this.mihomoProfiles);
        sb.append(", mihomoControlPort=");
        FieldUtil.appendStringPair(sb, this.mihomoControlPort, ", mihomoControlSecret=", this.mihomoControlSecret, ", mihomoControlPortFixed=");
        // A boolean pair follows the same pattern: two flags with their labels, then the label for
        // the CORS origins list appended on the next line.
        HashMixer.appendBooleans(sb, this.mihomoControlPortFixed, ", mihomoControlListenAllInterfaces=", this.mihomoControlListenAllInterfaces, ", mihomoControlCorsAllowOrigins=");
        sb.append(this.mihomoControlCorsAllowOrigins);
        sb.append(", mihomoControlCorsAllowPrivateNetwork=");
        sb.append(this.mihomoControlCorsAllowPrivateNetwork);
        sb.append(", overrideMihomoExternalUi=");
        // Mixes a boolean and a string in one call. It ends with the label whose value the next
        // helper call supplies.
        HashMixer.appendBooleanString(sb, this.overrideMihomoExternalUi, ", mihomoExternalUi=", this.mihomoExternalUi, ", mihomoExternalUiUrl=");
        FieldUtil.appendStringPair(sb, this.mihomoExternalUiUrl, ", mihomoExternalUiName=", this.mihomoExternalUiName, ", enableLocalDns=");
        sb.append(this.enableLocalDns);
        sb.append(", coreLogLevel=");
        sb.append(this.coreLogLevel);
        sb.append(", overrideUnifiedDelay=");
        HashMixer.appendBooleans(sb, this.overrideUnifiedDelay, ", enableGeodataMode=", this.enableGeodataMode, ", mihomoGeodataLoader=");
        DataClassSupport.appendInts(sb, this.mihomoGeodataLoader, ", mihomoFindProcessMode=", this.mihomoFindProcessMode, ", resourceFileSource=");
        sb.append(this.resourceFileSource);
        sb.append(", customResourceFileGeoIpUrl=");
        sb.append(this.customResourceFileGeoIpUrl);
        sb.append(", customResourceFileGeoSiteUrl=");
        FieldUtil.appendStringPair(sb, this.customResourceFileGeoSiteUrl, ", customResourceFileMmdbUrl=", this.customResourceFileMmdbUrl, ", customResourceFileCountryMmdbUrl=");
        FieldUtil.appendStringPair(sb, this.customResourceFileCountryMmdbUrl, ", customResourceFileAsnUrl=", this.customResourceFileAsnUrl, ", customResourceFileDirectCidrIpv4Url=");
        FieldUtil.appendStringPair(sb, this.customResourceFileDirectCidrIpv4Url, ", customResourceFileDirectCidrIpv6Url=", this.customResourceFileDirectCidrIpv6Url, ", overrideSniffer=");
        HashMixer.appendBooleans(sb, this.overrideSniffer, ", enableSniffer=", this.enableSniffer, ", enableSnifferOverrideDestination=");
        HashMixer.appendBooleans(sb, this.enableSnifferOverrideDestination, ", enableIpv6=", this.enableIpv6, ", enableIpv6Prefer=");
        HashMixer.appendBooleans(sb, this.enableIpv6Prefer, ", overrideDns=", this.overrideDns, ", dnsPreferH3=");
        HashMixer.appendBooleans(sb, this.dnsPreferH3, ", dnsUseHosts=", this.dnsUseHosts, ", dnsUseSystemHosts=");
        HashMixer.appendBooleans(sb, this.dnsUseSystemHosts, ", dnsRespectRules=", this.dnsRespectRules, ", dnsEnhancedMode=");
        sb.append(this.dnsEnhancedMode);
        sb.append(", dnsFakeIpRange=");
        sb.append(this.dnsFakeIpRange);
        sb.append(", dnsFakeIpFilter=");
        // Lists are written in pairs here, using each list's own string form, with labels
        // interleaved as in the other pair helpers.
        DataClassSupport.appendLists(sb, this.dnsFakeIpFilter, ", dnsDefaultNameserver=", this.dnsDefaultNameserver, ", dnsNameserver=");
        DataClassSupport.appendLists(sb, this.dnsNameserver, ", dnsNameserverPolicy=", this.dnsNameserverPolicy, ", dnsProxyServerNameserver=");
        DataClassSupport.appendLists(sb, this.dnsProxyServerNameserver, ", dnsFallback=", this.dnsFallback, ", dnsFallbackFilterGeoip=");
        HashMixer.appendBooleanString(sb, this.dnsFallbackFilterGeoip, ", dnsFallbackFilterGeoipCode=", this.dnsFallbackFilterGeoipCode, ", dnsFallbackFilterGeosite=");
        DataClassSupport.appendLists(sb, this.dnsFallbackFilterGeosite, ", dnsFallbackFilterIpcidr=", this.dnsFallbackFilterIpcidr, ", dnsFallbackFilterDomain=");
        DataClassSupport.appendLists(sb, this.dnsFallbackFilterDomain, ", dnsHosts=", this.dnsHosts, ", localProxyPort=");
        sb.append(this.localProxyPort);
        sb.append(", enableDynamicLocalProxyPort=");
        sb.append(this.enableDynamicLocalProxyPort);
        sb.append(", localProxyListenAllInterfaces=");
        // Writes the listen flag and the username, then leaves the password label open for the
        // string pair that follows.
        HashMixer.appendBooleanString(sb, this.localProxyListenAllInterfaces, ", localProxyUsername=", this.localProxyUsername, ", localProxyPassword=");
        FieldUtil.appendStringPair(sb, this.localProxyPassword, ", transparentProxyPort=", this.transparentProxyPort, ", enableRootEbpfRules=");
        HashMixer.appendBooleans(sb, this.enableRootEbpfRules, ", enableRootEbpfDirectCidrBypass=", this.enableRootEbpfDirectCidrBypass, ", enableRootIpv6Disabler=");
        HashMixer.appendBooleanString(sb, this.enableRootIpv6Disabler, ", socks5ProxyPort=", this.socks5ProxyPort, ", bpf2SocksBridgePort=");
        FieldUtil.appendStringPair(sb, this.bpf2SocksBridgePort, ", tunMtu=", this.tunMtu, ", tunIpv4Cidr=");
        FieldUtil.appendStringPair(sb, this.tunIpv4Cidr, ", tunIpv6Cidr=", this.tunIpv6Cidr, ", tunSharedNetworkInterfaces=");
        DataClassSupport.appendLists(sb, this.tunSharedNetworkInterfaces, ", tunBypassRuleSetTags=", this.tunBypassRuleSetTags, ", externalInterfaces=");
        DataClassSupport.appendLists(sb, this.externalInterfaces, ", ignoredInterfaces=", this.ignoredInterfaces, ", privateAddressCidrs=");
        // The last three fields are appended one by one, and the closing parenthesis completes the
        // text.
        sb.append(this.privateAddressCidrs);
        sb.append(", proxyAppListMode=");
        sb.append(this.proxyAppListMode);
        sb.append(", proxyAppListSelectedApps=");
        sb.append(this.proxyAppListSelectedApps);
        sb.append(")");
        return sb.toString();
    }
}
