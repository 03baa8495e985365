/*
 * An immutable pair of an enabled flag and a port with value equality; DEFAULT is disabled with
 * port 0.
 */
package unnamed;

public final class VpnAppendHttpProxyOptions {
    public final boolean enabled;
    public final int port;
    public static final VpnAppendHttpProxyOptions DEFAULT = new VpnAppendHttpProxyOptions(0, false);

    /**
     * The constructor takes port before enabled, the reverse of the field and toString order.
     */
    public VpnAppendHttpProxyOptions(int port, boolean enabled) {
        this.enabled = enabled;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof VpnAppendHttpProxyOptions)) {
            return false;
        }

        VpnAppendHttpProxyOptions other = (VpnAppendHttpProxyOptions) obj;
        if(this.enabled != other.enabled) {
            return false;
        }

        if(this.port != other.port) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true and port 8080 give 1231 * 31 + 8080 = 46241. Since equals compares
        // both fields, equal objects always hash alike.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        return Integer.hashCode(this.port) + enabledHash;
    }

    @Override
    public final String toString() {
        return "VpnAppendHttpProxyOptions(enabled=" + this.enabled + ", port=" + this.port + ")";
    }
}
