package unnamed;

/** Version B's failed check: {@link #i} throws {@code IllegalStateException} (kotlin's {@code checkNotNull}). */
public final class lm1 {
    private lm1() {
    }

    /** Throws IllegalStateException(message). */
    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
