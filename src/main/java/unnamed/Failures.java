package unnamed;

public abstract class Failures {
    /**
     * Always throws. The return type is void, so callers still need their own return or throw
     * after the call.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Always throws UnsupportedOperationException, for a path the program does not support
     * (version A's code takes it for an endless animation under an InfiniteAnimationPolicy).
     */
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** kotlin's {@code first { predicate }} failure: throws {@link java.util.NoSuchElementException}. */
    public static final void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
