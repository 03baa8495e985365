package unnamed;

/**
 * kotlin's {@code Result} functions on a raw outcome under the short name version A's code uses;
 * {@code a} is {@code exceptionOrNull()}.
 */
public final class tj3 {
    private tj3() {
    }

    /**
     * The exception of a failed outcome ({@link sj3}, or a failed {@code kotlin.Result} in its raw
     * form), or null when {@code outcome} is a value.
     */
    public static Throwable a(Object outcome) {
        if (outcome instanceof sj3) {
            return ((sj3) outcome).exception;
        }
        try {
            ContinuationChecks.throwOnFailure(outcome);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
