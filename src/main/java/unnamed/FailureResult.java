/*
 * Immutable failure result holding an error, a message and an endpoint host, with value equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class FailureResult implements ConnectionResult {
    public final FetchError error;
    public final String endpointHost;
    public final String message;

    public FailureResult(FetchError fetchError, String str, String str2) {
        this.error = fetchError;
        this.message = str;
        this.endpointHost = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailureResult)) {
                return false;
            }
            FailureResult failureResult = (FailureResult) obj;
            // error is compared by identity, and message and endpointHost with equals. Both
            // strings must be non-null for equals and hashCode to work.
            if (this.error != failureResult.error || !this.message.equals(failureResult.message) || !this.endpointHost.equals(failureResult.endpointHost)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal results hash
        // equally.
        return this.endpointHost.hashCode() + HashKt.hashCombine(this.error.hashCode() * 31, 31, this.message);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(error=");
        sb.append(this.error);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", endpointHost=");
        return FormatUtils.finish(sb, this.endpointHost, ")");
    }
}
