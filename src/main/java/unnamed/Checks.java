package unnamed;

/**
 * The failure a coroutine body raises when it is resumed at a label it does not have: kotlin's
 * {@code error(message)}, which throws {@link IllegalStateException}.
 */
public final class Checks {
    private Checks() {
    }

    /** Always throws an {@link IllegalStateException} with {@code message}. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(message), as most of the decompiled code names it; see illegalState. */
    public static void fail(String message) {
        illegalState(message);
    }

    /** kotlin's error(message + value), with the string concatenation left to this call. */
    public static void fail(String message, Object value) {
        illegalState(message + value);
    }

    /** {@link #fail()} under the name StateEventHandler calls. */
    public static void unreachable() {
        fail();
    }

    /** A {@code when} over an enum that met a constant it has no branch for: kotlin's NoWhenBranchMatchedException. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's error(message) under the name version A's runtime config builder uses; see illegalState. */
    public static void error(String message) {
        illegalState(message);
    }

    /** kotlin's lateinit failure: the property was read before it was set. */
    public static void uninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** {@code a == b} for possibly null values. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
