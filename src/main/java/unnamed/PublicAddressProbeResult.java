/*
 * Immutable result of a public-address probe: address, optional duration, endpoint host, update
 * time, optional error kind and message, and a stale flag. The defaults-mask constructor fills
 * unset fields and always gives a null error, an empty message and stale false. Equality and
 * hashing cover all seven fields.
 */
package unnamed;

public final class PublicAddressProbeResult {
    public final String address;
    public final Long durationMillis;
    public final String endpointHost;
    public final FetchError error;
    public final String errorMessage;
    public final boolean stale;
    public final long updatedAtMillis;

    public PublicAddressProbeResult(String address, Long durationMillis, String endpointHost, long updatedAtMillis, int defaults) {
        // Each set bit of defaults replaces one argument: 1 the address with an empty string, 2
        // the duration with null, 4 the endpoint host with an empty string, and 8 the update time
        // with 0. For example, defaults 5 replaces only the address and the host.
        this((defaults & 1) != 0 ? "" : address, (defaults & 2) != 0 ? null : durationMillis, (defaults & 4) != 0 ? "" : endpointHost, (defaults & 8) != 0 ? 0L : updatedAtMillis, null, "", false);
    }

    public PublicAddressProbeResult(String address, Long durationMillis, String endpointHost, long updatedAtMillis, FetchError error, String errorMessage, boolean stale) {
        // address and endpointHost must not be null, because getClass throws NullPointerException
        // on them. durationMillis, error and errorMessage may be null.
        address.getClass();
        endpointHost.getClass();
        this.address = address;
        this.durationMillis = durationMillis;
        this.endpointHost = endpointHost;
        this.updatedAtMillis = updatedAtMillis;
        this.error = error;
        this.errorMessage = errorMessage;
        this.stale = stale;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicAddressProbeResult)) {
            return false;
        }
        PublicAddressProbeResult result = (PublicAddressProbeResult) other;
        if (!ContextElementsKt.areEqual(this.address, result.address) || !ContextElementsKt.areEqual(this.durationMillis, result.durationMillis) || !ContextElementsKt.areEqual(this.endpointHost, result.endpointHost)) {
            return false;
        }
        long updated = this.updatedAtMillis;
        long otherUpdated = result.updatedAtMillis;
        // error is compared with ==, while the nullable strings and the duration go through
        // ContextElementsKt.areEqual.
        return updated == otherUpdated && this.error == result.error && ContextElementsKt.areEqual(this.errorMessage, result.errorMessage) && this.stale == result.stale;
    }

    public final int hashCode() {
        int addressHash = this.address.hashCode() * 31;
        Long duration = this.durationMillis;
        // Fields are folded in declaration order with multiplier 31, and a null duration or error
        // contributes 0.
        int mixed = HashKt.combine(HashKt.hashCombine((addressHash + (duration == null ? 0 : duration.hashCode())) * 31, 31, this.endpointHost), 31, this.updatedAtMillis);
        FetchError fetchError = this.error;
        return Boolean.hashCode(this.stale) + HashKt.hashCombine((mixed + (fetchError != null ? fetchError.hashCode() : 0)) * 31, 31, this.errorMessage);
    }

    public final String toString() {
        return "PublicAddressProbeResult(address=" + this.address + ", durationMillis=" + this.durationMillis + ", endpointHost=" + this.endpointHost + ", updatedAtMillis=" + this.updatedAtMillis + ", error=" + this.error + ", errorMessage=" + this.errorMessage + ", stale=" + this.stale + ")";
    }
}
