/*
 * Mutable holder of three optional strings named geoip, mmdb and geosite. Equality, hashing and
 * text form all accept null in any field.
 */
package unnamed;

public final class GeoXUrl {
    public String geoip;
    public String geosite;
    public String mmdb;

    public GeoXUrl() {
        this.geoip = null;
        this.mmdb = null;
        this.geosite = null;
    }

    /**
     * The int is ignored and every field keeps its default null, so the result matches the
     * no-argument constructor.
     */
    public GeoXUrl(int i) {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoXUrl)) {
            return false;
        }
        GeoXUrl geoXUrl = (GeoXUrl) obj;
        return ContextElementsKt.areEqual(this.geoip, geoXUrl.geoip) && ContextElementsKt.areEqual(this.mmdb, geoXUrl.mmdb) && ContextElementsKt.areEqual(this.geosite, geoXUrl.geosite);
    }

    public final int hashCode() {
        String geoip = this.geoip;
        // Combines the fields with multiplier 31 in the order geoip, mmdb, geosite, counting null
        // as 0. When all three are null the hash is 0.
        int hashCode = (geoip == null ? 0 : geoip.hashCode()) * 31;
        String mmdb = this.mmdb;
        int combined = (hashCode + (mmdb == null ? 0 : mmdb.hashCode())) * 31;
        String geosite = this.geosite;
        return combined + (geosite != null ? geosite.hashCode() : 0);
    }

    public final String toString() {
        String geoip = this.geoip;
        String mmdb = this.mmdb;
        String geosite = this.geosite;
        // Produces text of the form GeoXUrl(geoip=…, mmdb=…, geosite=…) through FormatUtils.
        return FormatUtils.finish(FormatUtils.startFields("GeoXUrl(geoip=", geoip, ", mmdb=", mmdb, ", geosite="), geosite, ")");
    }
}
