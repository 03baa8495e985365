package unnamed;

/**
 * The throws a compiled Kotlin body makes on a path it cannot finish: a resume at a label it does
 * not have, a call that returned from a function typed {@code Nothing}, an argument it refuses and
 * a {@code when} that matched no branch. Each always throws; callers still end with their own
 * return.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    /** kotlin's {@code error(message)}: throws {@link IllegalStateException}. */
    public static void illegalState(String message) {
        Checks.illegalState(message);
    }

    /** kotlin's {@code require} failure: throws {@link IllegalArgumentException}. */
    public static void illegalArgument(String message) {
        Failures.throwIllegalArgument(message);
    }

    /** What Kotlin throws when a function typed {@code Nothing} returns after all. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** What Kotlin throws when an exhaustive {@code when} matched no branch. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
