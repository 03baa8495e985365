package unnamed;

/** Version B's failed argument check: {@link #a} throws {@code IllegalArgumentException} (kotlin's {@code require}). */
public final class o82 {
    private o82() {
    }

    /** Throws IllegalArgumentException(message). */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
