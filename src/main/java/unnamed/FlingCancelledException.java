package unnamed;

/**
 * Thrown by AnimationStep with code 0 when a nonzero scroll arrives after the fling was cancelled.
 */
public final class FlingCancelledException extends CoreException {
    public FlingCancelledException(int i, String str) {
        super(i, str);
    }
}
