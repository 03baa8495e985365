/*
 * An unchecked cancellation that carries a numeric code and a pj reason; no message is given, so
 * getMessage returns null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public final int code;
    public final pj reason;

    public TaskCancelledException(final int code, final pj reason) {
        this.code = code;
        this.reason = reason;
    }
}
