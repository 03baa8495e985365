/*
 * Holds a status and a message as one immutable value whose equality, hash and text form are all
 * built from just those two fields.
 */
package unnamed;

import java.util.Objects;

/** The result of an asteriskd control request: its {@link ResultCode} and the daemon's message. */
public final class ControlResult {
    public final ResultCode status;
    public final String message;

    public ControlResult(ResultCode status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // The status is compared by identity, and the messages through Objects.equals, so two
        // results with null messages are equal when their statuses match.
        return other instanceof ControlResult && status == ((ControlResult) other).status && Objects.equals(message, ((ControlResult) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, message);
    }

    @Override
    public String toString() {
        return "AsteriskdControlResult(status=" + status + ", message=" + message + ")";
    }
}
