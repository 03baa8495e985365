package unnamed;

/**
 * Throws the errors that argument and state checks report; each method ends by throwing.
 */
public final class ContinuationErrors {
    private ContinuationErrors() {}

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }
}
