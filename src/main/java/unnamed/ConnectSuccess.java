/*
 * Immutable record of a successful connection attempt: an address, an elapsed time in milliseconds
 * and an endpoint host. Equality, hashing and text form cover all three fields.
 */
package unnamed;

public final class ConnectSuccess implements ConnectionResult {
    public final String address;
    public final long durationMillis;
    public final String endpointHost;

    /**
     * The duration comes first in the argument list, ahead of address and host, unlike the field
     * order.
     */
    public ConnectSuccess(long j, String str, String host) {
        this.address = str;
        this.durationMillis = j;
        this.endpointHost = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectSuccess)) {
            return false;
        }
        ConnectSuccess connectSuccess = (ConnectSuccess) obj;
        return this.address.equals(connectSuccess.address) && this.durationMillis == connectSuccess.durationMillis && this.endpointHost.equals(connectSuccess.endpointHost);
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so objects that are equal under equals hash alike.
        return this.endpointHost.hashCode() + HashKt.combine(this.address.hashCode() * 31, 31, this.durationMillis);
    }

    public final String toString() {
        return "Success(address=" + this.address + ", durationMillis=" + this.durationMillis + ", endpointHost=" + this.endpointHost + ")";
    }
}
