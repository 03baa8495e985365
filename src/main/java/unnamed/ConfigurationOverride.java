/*
 * Parcelable value of optional settings overrides: listener ports, an authentication list, LAN and
 * bind options, mode and log level, external controller options, a hosts map, and DNS, app,
 * sniffer and geo URL sections. Instances come either from the all-argument constructor, which
 * copyOf uses, or from the seen-mask constructor. In the seen-mask constructor each bit of seen0
 * says whether one field was supplied. Unsupplied fields become null, except the five nested
 * sections, which get fresh default objects. Writing to a Parcel goes through the serializer
 * supplied by CREATOR rather than through field-by-field writes, and equals, hashCode and toString
 * walk all 24 fields in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class ConfigurationOverride implements Parcelable {
    // Static companion serializers
    public static final Serializer[] serializers;
    static {
        // There are 24 slots, one per field in declaration order. The five non-null ones are built
        // lazily with PUBLICATION mode and fall at the positions of authentication, mode,
        // logLevel, hosts and findProcessMode; every other slot stays null.
        serializers = new Serializer[]{
            null, null, null, null, null,
            LazyKt.lazy(LazyMode.PUBLICATION, new CompositionLocalDefault(29)),
            null, null,
            LazyKt.lazy(LazyMode.PUBLICATION, new SerializerProvider(0)),
            LazyKt.lazy(LazyMode.PUBLICATION, new SerializerProvider(1)),
            null, null, null, null, null,
            LazyKt.lazy(LazyMode.PUBLICATION, new SerializerProvider(2)),
            null, null, null,
            LazyKt.lazy(LazyMode.PUBLICATION, new SerializerProvider(3)),
            null, null, null, null
        };
    }
    /**
     * Each boxed field from here on uses null for "not set". The seen-mask constructor stores null
     * for any field whose bit is clear, apart from the five nested sections.
     */
    public final Integer httpPort;
    public final Integer socksPort;
    public final Integer redirectPort;
    public final Integer tproxyPort;
    public final Integer mixedPort;
    public final List authentication;
    public final Boolean allowLan;
    public final String bindAddress;
    /**
     * mode and logLevel are the only non-final fields, so reassigning them after an instance is
     * used as a hash key changes its hashCode.
     */
    public ProxyMode mode;
    public LogLevel logLevel;
    public final Boolean ipv6;
    public final String externalController;
    public final String externalControllerTLS;
    /**
     * The seen-mask constructor replaces a missing value here with a new default object, and the
     * same fallback applies to dns, app, sniffer and geoxurl.
     */
    public final ExternalControllerCors externalControllerCors;
    public final String secret;
    public final Map hosts;
    public final Boolean unifiedDelay;
    public final Boolean geodataMode;
    public final Boolean tcpConcurrent;
    public final FindProcessMode findProcessMode;
    public final DnsConfig dns;
    public final AppConfig app;
    public final SnifferConfig sniffer;
    public final GeoXUrl geoxurl;

    /**
     * Makes a shallow copy through the all-argument constructor, so the nested sections, the
     * authentication list and the hosts map are shared with cd rather than duplicated. A null cd
     * throws NullPointerException on the first field read.
     */
    public static ConfigurationOverride copyOf(
        ConfigurationOverride cd) {
        return new ConfigurationOverride(cd.httpPort, cd.socksPort, cd.redirectPort, cd.tproxyPort, cd.mixedPort, cd.authentication, cd.allowLan, cd.bindAddress, cd.mode, cd.logLevel, cd.ipv6, cd.externalController, cd.externalControllerTLS, cd.externalControllerCors, cd.secret, cd.hosts, cd.unifiedDelay, cd.geodataMode, cd.tcpConcurrent, cd.findProcessMode, cd.dns, cd.app, cd.sniffer, cd.geoxurl);
    }

    /**
     * No file descriptors are placed in the parcel, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. The
     * three enum fields are compared by identity and the rest through ContextElementsKt.areEqual.
     * Because the class is final, the instanceof check is an exact type test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationOverride)) return false;

        if (!ContextElementsKt.areEqual(this.httpPort, ((ConfigurationOverride)o).httpPort)) return false;
        if (!ContextElementsKt.areEqual(this.socksPort, ((ConfigurationOverride)o).socksPort)) return false;
        if (!ContextElementsKt.areEqual(this.redirectPort, ((ConfigurationOverride)o).redirectPort)) return false;
        if (!ContextElementsKt.areEqual(this.tproxyPort, ((ConfigurationOverride)o).tproxyPort)) return false;
        if (!ContextElementsKt.areEqual(this.mixedPort, ((ConfigurationOverride)o).mixedPort)) return false;
        if (!ContextElementsKt.areEqual(this.authentication, ((ConfigurationOverride)o).authentication)) return false;
        if (!ContextElementsKt.areEqual(this.allowLan, ((ConfigurationOverride)o).allowLan)) return false;
        if (!ContextElementsKt.areEqual(this.bindAddress, ((ConfigurationOverride)o).bindAddress)) return false;
        if (this.mode != ((ConfigurationOverride)o).mode) return false;
        if (this.logLevel != ((ConfigurationOverride)o).logLevel) return false;
        if (!ContextElementsKt.areEqual(this.ipv6, ((ConfigurationOverride)o).ipv6)) return false;
        if (!ContextElementsKt.areEqual(this.externalController, ((ConfigurationOverride)o).externalController)) return false;
        if (!ContextElementsKt.areEqual(this.externalControllerTLS, ((ConfigurationOverride)o).externalControllerTLS)) return false;
        if (!ContextElementsKt.areEqual(this.externalControllerCors, ((ConfigurationOverride)o).externalControllerCors)) return false;
        if (!ContextElementsKt.areEqual(this.secret, ((ConfigurationOverride)o).secret)) return false;
        if (!ContextElementsKt.areEqual(this.hosts, ((ConfigurationOverride)o).hosts)) return false;
        if (!ContextElementsKt.areEqual(this.unifiedDelay, ((ConfigurationOverride)o).unifiedDelay)) return false;
        if (!ContextElementsKt.areEqual(this.geodataMode, ((ConfigurationOverride)o).geodataMode)) return false;
        if (!ContextElementsKt.areEqual(this.tcpConcurrent, ((ConfigurationOverride)o).tcpConcurrent)) return false;
        if (this.findProcessMode != ((ConfigurationOverride)o).findProcessMode) return false;
        if (!ContextElementsKt.areEqual(this.dns, ((ConfigurationOverride)o).dns)) return false;
        if (!ContextElementsKt.areEqual(this.app, ((ConfigurationOverride)o).app)) return false;
        if (!ContextElementsKt.areEqual(this.sniffer, ((ConfigurationOverride)o).sniffer)) return false;
        if (!ContextElementsKt.areEqual(this.geoxurl, ((ConfigurationOverride)o).geoxurl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over all fields in declaration order, with null contributing
        // 0. For example, httpPort 8080 gives 8080, then a null socksPort gives 31 * 8080 + 0 =
        // 250480; int overflow simply wraps.
        int result = this.httpPort == null ? 0 : this.httpPort.hashCode();
        result = 31 * result + (this.socksPort == null ? 0 : this.socksPort.hashCode());
        result = 31 * result + (this.redirectPort == null ? 0 : this.redirectPort.hashCode());
        result = 31 * result + (this.tproxyPort == null ? 0 : this.tproxyPort.hashCode());
        result = 31 * result + (this.mixedPort == null ? 0 : this.mixedPort.hashCode());
        result = 31 * result + (this.authentication == null ? 0 : this.authentication.hashCode());
        result = 31 * result + (this.allowLan == null ? 0 : this.allowLan.hashCode());
        result = 31 * result + (this.bindAddress == null ? 0 : this.bindAddress.hashCode());
        result = 31 * result + (this.mode == null ? 0 : this.mode.hashCode());
        result = 31 * result + (this.logLevel == null ? 0 : this.logLevel.hashCode());
        result = 31 * result + (this.ipv6 == null ? 0 : this.ipv6.hashCode());
        result = 31 * result + (this.externalController == null ? 0 : this.externalController.hashCode());
        result = 31 * result + (this.externalControllerTLS == null ? 0 : this.externalControllerTLS.hashCode());
        // externalControllerCors and the four sections from dns onward are hashed without a null
        // check, so each of them must be non-null here.
        result = 31 * result + this.externalControllerCors.hashCode();
        result = 31 * result + (this.secret == null ? 0 : this.secret.hashCode());
        result = 31 * result + (this.hosts == null ? 0 : this.hosts.hashCode());
        result = 31 * result + (this.unifiedDelay == null ? 0 : this.unifiedDelay.hashCode());
        result = 31 * result + (this.geodataMode == null ? 0 : this.geodataMode.hashCode());
        result = 31 * result + (this.tcpConcurrent == null ? 0 : this.tcpConcurrent.hashCode());
        result = 31 * result + (this.findProcessMode == null ? 0 : this.findProcessMode.hashCode());
        result = 31 * result + this.dns.hashCode();
        result = 31 * result + this.app.hashCode();
        result = 31 * result + this.sniffer.hashCode();
        result = 31 * result + this.geoxurl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order; a null field appears as the text
        // null, as StringBuilder.append(Object) does.
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigurationOverride(httpPort=");
        sb.append(this.httpPort);
        sb.append(", socksPort=");
        sb.append(this.socksPort);
        sb.append(", redirectPort=");
        sb.append(this.redirectPort);
        sb.append(", tproxyPort=");
        sb.append(this.tproxyPort);
        sb.append(", mixedPort=");
        sb.append(this.mixedPort);
        sb.append(", authentication=");
        sb.append(this.authentication);
        sb.append(", allowLan=");
        sb.append(this.allowLan);
        sb.append(", bindAddress=");
        sb.append(this.bindAddress);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", logLevel=");
        sb.append(this.logLevel);
        sb.append(", ipv6=");
        sb.append(this.ipv6);
        sb.append(", externalController=");
        sb.append(this.externalController);
        sb.append(", externalControllerTLS=");
        sb.append(this.externalControllerTLS);
        sb.append(", externalControllerCors=");
        sb.append(this.externalControllerCors);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", hosts=");
        sb.append(this.hosts);
        sb.append(", unifiedDelay=");
        sb.append(this.unifiedDelay);
        sb.append(", geodataMode=");
        sb.append(this.geodataMode);
        sb.append(", tcpConcurrent=");
        sb.append(this.tcpConcurrent);
        sb.append(", findProcessMode=");
        sb.append(this.findProcessMode);
        sb.append(", dns=");
        sb.append(this.dns);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", sniffer=");
        sb.append(this.sniffer);
        sb.append(", geoxurl=");
        sb.append(this.geoxurl);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags argument is ignored. The whole object goes to the serializer supplied by
        // CREATOR, which writes it through a ParcelEncoderDecoder wrapped around out.
        ValueSerializer serializer = (ValueSerializer) CREATOR.serializer();
        serializer.serialize(new ParcelEncoderDecoder(out, 2), this);
    }
    /**
     * Android's Parcelable lookup finds the creator by this exact static name, and writeToParcel
     * also takes its serializer from this field.
     */
    public static final ConfigurationOverrideCreator CREATOR = new ConfigurationOverrideCreator();

    /**
     * Seen-mask constructor: bit 1 << i of seen0 marks field i, in declaration order, as supplied,
     * running from 1 for httpPort to 8388608 (1 << 23) for geoxurl. A clear bit discards its
     * argument even when the argument is non-null. For seen0 = 3 only httpPort and socksPort are
     * kept; the other boxed fields become null, and externalControllerCors, dns, app, sniffer and
     * geoxurl each get a new default instance.
     */
    public ConfigurationOverride(int seen0, Integer httpPort, Integer socksPort, Integer redirectPort, Integer tproxyPort, Integer mixedPort, List authentication, Boolean allowLan, String bindAddress, ProxyMode mode, LogLevel logLevel, Boolean ipv6, String externalController, String externalControllerTLS, ExternalControllerCors externalControllerCors, String secret, Map hosts, Boolean unifiedDelay, Boolean geodataMode, Boolean tcpConcurrent, FindProcessMode findProcessMode, DnsConfig dns, AppConfig app, SnifferConfig sniffer, GeoXUrl geoxurl) {
        if ((seen0 & 1) == 0) {
            this.httpPort = null;
        } else {
            this.httpPort = httpPort;
        }
        if ((seen0 & 2) == 0) {
            this.socksPort = null;
        } else {
            this.socksPort = socksPort;
        }
        if ((seen0 & 4) == 0) {
            this.redirectPort = null;
        } else {
            this.redirectPort = redirectPort;
        }
        if ((seen0 & 8) == 0) {
            this.tproxyPort = null;
        } else {
            this.tproxyPort = tproxyPort;
        }
        if ((seen0 & 16) == 0) {
            this.mixedPort = null;
        } else {
            this.mixedPort = mixedPort;
        }
        if ((seen0 & 32) == 0) {
            this.authentication = null;
        } else {
            this.authentication = authentication;
        }
        if ((seen0 & 64) == 0) {
            this.allowLan = null;
        } else {
            this.allowLan = allowLan;
        }
        if ((seen0 & 128) == 0) {
            this.bindAddress = null;
        } else {
            this.bindAddress = bindAddress;
        }
        if ((seen0 & 256) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seen0 & 512) == 0) {
            this.logLevel = null;
        } else {
            this.logLevel = logLevel;
        }
        if ((seen0 & 1024) == 0) {
            this.ipv6 = null;
        } else {
            this.ipv6 = ipv6;
        }
        if ((seen0 & 2048) == 0) {
            this.externalController = null;
        } else {
            this.externalController = externalController;
        }
        if ((seen0 & 4096) == 0) {
            this.externalControllerTLS = null;
        } else {
            this.externalControllerTLS = externalControllerTLS;
        }
        // When bit 13 is clear, a new default ExternalControllerCors is used instead of null, so
        // this constructor never leaves the field null.
        if ((seen0 & 8192) == 0) {
            this.externalControllerCors = new ExternalControllerCors();
        } else {
            this.externalControllerCors = externalControllerCors;
        }
        if ((seen0 & 16384) == 0) {
            this.secret = null;
        } else {
            this.secret = secret;
        }
        if ((seen0 & 32768) == 0) {
            this.hosts = null;
        } else {
            this.hosts = hosts;
        }
        if ((seen0 & 65536) == 0) {
            this.unifiedDelay = null;
        } else {
            this.unifiedDelay = unifiedDelay;
        }
        if ((seen0 & 131072) == 0) {
            this.geodataMode = null;
        } else {
            this.geodataMode = geodataMode;
        }
        if ((seen0 & 262144) == 0) {
            this.tcpConcurrent = null;
        } else {
            this.tcpConcurrent = tcpConcurrent;
        }
        if ((seen0 & 524288) == 0) {
            this.findProcessMode = null;
        } else {
            this.findProcessMode = findProcessMode;
        }
        // From bit 20 on, each missing section falls back to a new default object, which keeps
        // hashCode's unchecked calls on dns, app, sniffer and geoxurl from hitting null.
        if ((seen0 & 1048576) == 0) {
            this.dns = new DnsConfig();
        } else {
            this.dns = dns;
        }
        if ((seen0 & 2097152) == 0) {
            this.app = new AppConfig();
        } else {
            this.app = app;
        }
        if ((seen0 & 4194304) == 0) {
            this.sniffer = new SnifferConfig();
        } else {
            this.sniffer = sniffer;
        }
        if ((seen0 & 8388608) == 0) {
            this.geoxurl = new GeoXUrl();
        } else {
            this.geoxurl = geoxurl;
        }
    }

    /**
     * Stores each argument exactly as given with no defaults, so passing null for a nested section
     * leaves it null, unlike the seen-mask constructor.
     */
    public ConfigurationOverride(Integer httpPort, Integer socksPort, Integer redirectPort, Integer tproxyPort, Integer mixedPort, List authentication, Boolean allowLan, String bindAddress, ProxyMode mode, LogLevel logLevel, Boolean ipv6, String externalController, String externalControllerTLS, ExternalControllerCors externalControllerCors, String secret, Map hosts, Boolean unifiedDelay, Boolean geodataMode, Boolean tcpConcurrent, FindProcessMode findProcessMode, DnsConfig dns, AppConfig app, SnifferConfig sniffer, GeoXUrl geoxurl) {
        this.httpPort = httpPort;
        this.socksPort = socksPort;
        this.redirectPort = redirectPort;
        this.tproxyPort = tproxyPort;
        this.mixedPort = mixedPort;
        this.authentication = authentication;
        this.allowLan = allowLan;
        this.bindAddress = bindAddress;
        this.mode = mode;
        this.logLevel = logLevel;
        this.ipv6 = ipv6;
        this.externalController = externalController;
        this.externalControllerTLS = externalControllerTLS;
        this.externalControllerCors = externalControllerCors;
        this.secret = secret;
        this.hosts = hosts;
        this.unifiedDelay = unifiedDelay;
        this.geodataMode = geodataMode;
        this.tcpConcurrent = tcpConcurrent;
        this.findProcessMode = findProcessMode;
        this.dns = dns;
        this.app = app;
        this.sniffer = sniffer;
        this.geoxurl = geoxurl;
    }

}
