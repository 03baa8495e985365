package unnamed;

/**
 * Thrown by AnimationStep with code 0 when a nonzero scroll arrives after the fling was cancelled.
 */
public final class FlingCancelledException extends java.util.concurrent.CancellationException {
    public FlingCancelledException(int i, String str) {
        // A cancellation carrying str as its message; i is not kept.
        super(str);
    }
}
