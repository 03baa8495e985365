/*
 * Keeps one immutable draft of the sniffer settings: the constructor sets all fifteen fields once,
 * and copy makes the next draft from an old one plus fresh values, with a bitmask deciding per
 * field which side wins. Editing a single field therefore means building a whole new object rather
 * than changing this one.
 */
package unnamed;

import java.util.List;

/**
 * The sniffer settings as one draft, which FilterStateUpdater edits field by field: the override
 * and enable switches, the sniffed ports and override-destination modes of HTTP, TLS and QUIC, and
 * the forced and skipped domains and addresses, each named as the settings (AppState) name it.
 */
public final class FilterState {
    /**
     * The five switches come first, so they take mask bits 1, 2, 4, 8 and 16 in copy; the order of
     * the fields and of the constructor's parameters must stay in step with those bits.
     */
    public final boolean overrideSniffer;
    public final boolean enableSniffer;
    public final boolean enableSnifferOverrideDestination;
    public final boolean snifferForceDnsMapping;
    public final boolean snifferParsePureIp;
    /**
     * Raw lists whose element type the code does not fix; copy passes them on as they are, under
     * bits 32, 64 and 128.
     */
    public final List snifferHttpPorts;
    public final List snifferTlsPorts;
    public final List snifferQuicPorts;
    /**
     * Mode numbers are stored without any range check, under bits 256, 512 and 1024 in copy.
     */
    public final int snifferHttpOverrideDestinationMode;
    public final int snifferTlsOverrideDestinationMode;
    public final int snifferQuicOverrideDestinationMode;
    /**
     * The domain and address lists take the top bits, 2048 through 16384.
     */
    public final List snifferForceDomain;
    public final List snifferSkipDomain;
    public final List snifferSkipSrcAddress;
    public final List snifferSkipDstAddress;

    public FilterState(boolean overrideSniffer, boolean enableSniffer, boolean enableSnifferOverrideDestination,
            boolean snifferForceDnsMapping, boolean snifferParsePureIp, List snifferHttpPorts, List snifferTlsPorts,
            List snifferQuicPorts, int snifferHttpOverrideDestinationMode, int snifferTlsOverrideDestinationMode,
            int snifferQuicOverrideDestinationMode, List snifferForceDomain, List snifferSkipDomain,
            List snifferSkipSrcAddress, List snifferSkipDstAddress) {
        // Each argument is stored as given, with no copy or null check, so a list passed in is
        // shared: changing it later also changes this draft.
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
    }

    /** A copy of state with the given values, except that a field whose bit (1 << its position) is set in mask keeps state's. */
    public static FilterState copy(FilterState s, boolean overrideSniffer, boolean enableSniffer,
            boolean enableSnifferOverrideDestination, boolean snifferForceDnsMapping, boolean snifferParsePureIp,
            List snifferHttpPorts, List snifferTlsPorts, List snifferQuicPorts, int snifferHttpOverrideDestinationMode,
            int snifferTlsOverrideDestinationMode, int snifferQuicOverrideDestinationMode, List snifferForceDomain,
            List snifferSkipDomain, List snifferSkipSrcAddress, List snifferSkipDstAddress, int mask) {
        // Each field tests its own bit, so a mask of 6 (2 + 4) keeps enableSniffer and
        // enableSnifferOverrideDestination from s and takes the other thirteen from the arguments.
        // A mask of 0 takes every argument, and 32767 (all fifteen bits) gives a copy equal to s.
        // Bits above 16384 are ignored.
        return new FilterState(
                (mask & 1) != 0 ? s.overrideSniffer : overrideSniffer,
                (mask & 2) != 0 ? s.enableSniffer : enableSniffer,
                (mask & 4) != 0 ? s.enableSnifferOverrideDestination : enableSnifferOverrideDestination,
                (mask & 8) != 0 ? s.snifferForceDnsMapping : snifferForceDnsMapping,
                (mask & 16) != 0 ? s.snifferParsePureIp : snifferParsePureIp,
                (mask & 32) != 0 ? s.snifferHttpPorts : snifferHttpPorts,
                (mask & 64) != 0 ? s.snifferTlsPorts : snifferTlsPorts,
                (mask & 128) != 0 ? s.snifferQuicPorts : snifferQuicPorts,
                (mask & 256) != 0 ? s.snifferHttpOverrideDestinationMode : snifferHttpOverrideDestinationMode,
                (mask & 512) != 0 ? s.snifferTlsOverrideDestinationMode : snifferTlsOverrideDestinationMode,
                (mask & 1024) != 0 ? s.snifferQuicOverrideDestinationMode : snifferQuicOverrideDestinationMode,
                (mask & 2048) != 0 ? s.snifferForceDomain : snifferForceDomain,
                (mask & 4096) != 0 ? s.snifferSkipDomain : snifferSkipDomain,
                (mask & 8192) != 0 ? s.snifferSkipSrcAddress : snifferSkipSrcAddress,
                (mask & 16384) != 0 ? s.snifferSkipDstAddress : snifferSkipDstAddress);
    }
}
