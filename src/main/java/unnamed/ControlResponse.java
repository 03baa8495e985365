/*
 * Immutable pairing of a request id with its ControlResult, compared and hashed by both fields.
 */
package unnamed;

public final class ControlResponse {
    public final String requestId;
    public final ControlResult result;

    public ControlResponse(String requestId, ControlResult result) {
        // Calling getClass() on the id throws NullPointerException at construction, so requestId
        // is never null.
        requestId.getClass();
        this.requestId = requestId;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ControlResponse) {
                ControlResponse response = (ControlResponse) other;
                // Two responses are equal only when both the id text and the result match.
                if (ContextElementsKt.areEqual(this.requestId, response.requestId) && this.result.equals(response.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: the id hash times 31, plus the result's hash.
        return this.result.hashCode() + (this.requestId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AsteriskdControlResponse(requestId=" + this.requestId + ", result=" + this.result + ")";
    }
}
