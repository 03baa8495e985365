package unnamed;

import java.io.Serializable;

/**
 * The failure box of a kotlin Result: a result value that holds the exception instead of a value.
 */
public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }
}
