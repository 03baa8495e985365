package unnamed;

/** Kotlin's thrown errors under the name UiUtils calls them by. */
public final class Errors {
    private Errors() {
    }

    /** A when without a matching branch (kotlin's NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** {@code error(message)}: an IllegalStateException ({@link Checks#illegalState}). */
    public static void illegalState(String message) {
        Checks.illegalState(message);
    }
}
