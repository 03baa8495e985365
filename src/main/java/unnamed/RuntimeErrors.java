package unnamed;

/** kotlin's {@code error(message)} under another name the decompiled code uses. */
public final class RuntimeErrors {
    private RuntimeErrors() {}

    /** Always throws an {@link IllegalStateException} with message (see {@link Checks}). */
    public static void fail(String message) {
        Checks.illegalState(message);
    }
}
