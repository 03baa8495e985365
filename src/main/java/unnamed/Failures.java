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
}
