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
}
