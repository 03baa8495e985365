/*
 * Immutable record pairing a DnsEvent with an id and with the app name and package it belongs to.
 * Helpers turn the event's numeric type into a mnemonic, its route string into a RouteType, and
 * its target into a string that is never null. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

public final class DnsRecord {
    /**
     * Copied from DnsEvent so callers can read it through this class.
     */
    public static final byte DEFAULT_EVENT = DnsEvent.DEFAULT_EVENT;
    public final String app;
    public final String appPackage;
    public final long id;
    public final DnsEvent event;

    public DnsRecord(long id, DnsEvent event, String app, String appPackage) {
        this.id = id;
        this.event = event;
        this.app = app;
        this.appPackage = appPackage;
    }

    public final String getTypeName() {
        String str;
        int i = this.event.type;
        // Numbers follow the standard DNS resource record type codes; for example, 28 gives "AAAA"
        // and 65 gives "HTTPS". Cases 1, 2, 5 and 6 are switch labels, and the rest are tested in
        // the default branch.
        switch (i) {
            case 1:
                str = "A";
                break;
            case 2:
                str = "NS";
                break;
            case 5:
                str = "CNAME";
                break;
            case 6:
                str = "SOA";
                break;
            default:
                if (i == 12) {
                    str = "PTR";
                    break;
                } else if (i == 15) {
                    str = "MX";
                    break;
                } else if (i == 16) {
                    str = "TXT";
                    break;
                } else if (i == 28) {
                    str = "AAAA";
                    break;
                } else if (i == 33) {
                    str = "SRV";
                    break;
                } else if (i == 35) {
                    str = "NAPTR";
                    break;
                } else if (i == 43) {
                    str = "DS";
                    break;
                } else if (i == 46) {
                    str = "RRSIG";
                    break;
                } else if (i == 48) {
                    str = "DNSKEY";
                    break;
                } else if (i == 64) {
                    str = "SVCB";
                    break;
                } else if (i == 65) {
                    str = "HTTPS";
                    break;
                } else if (i == 255) {
                    str = "ANY";
                    break;
                } else if (i == 257) {
                    str = "CAA";
                    break;
                }
                // Reached only when no listed code matched, because every matching branch breaks
                // first. The text is built from the number and "TYPE" by HashMixer.concat.
                str = HashMixer.concat(i, "TYPE");
                break;
        }
        return str;
    }

    public final RouteType getRouteType() {
        RouteType routeType;
        String str = this.event.routeType;
        // "direct" is tested before "proxy" with zb2.J. Any other string gives RouteType.Unknown.
        if (zb2.J(str, "direct")) {
            routeType = RouteType.Direct;
        } else if (zb2.J(str, "proxy")) {
            routeType = RouteType.Proxy;
        } else {
            routeType = RouteType.Unknown;
        }
        return routeType;
    }

    public final String getTarget() {
        String str = this.event.target;
        // A null target becomes the empty string, so callers never receive null.
        return str == null ? "" : str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsRecord)) {
            return false;
        }
        DnsRecord dnsRecord = (DnsRecord) obj;
        // event, app and appPackage are dereferenced directly. A record whose own fields are null
        // throws NullPointerException here and in hashCode instead of comparing.
        if (this.id != dnsRecord.id || !this.event.equals(dnsRecord.event) || !this.app.equals(dnsRecord.app) || !this.appPackage.equals(dnsRecord.appPackage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, event, app and appPackage in 31-based steps, the same four fields equals
        // compares, so equal records hash alike.
        return this.appPackage.hashCode() + HashMixerNullable.mix(this.app, (this.event.hashCode() + (Long.hashCode(this.id) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DnsRecord(id=" + this.id + ", event=" + this.event + ", app=" + this.app + ", appPackage=" + this.appPackage + ")";
    }
}
