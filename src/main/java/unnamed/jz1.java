package unnamed;

/**
 * kotlin's {@code ResultKt} under the short name version A's code uses; {@code D} is
 * {@code throwOnFailure}, joined to {@link ContinuationChecks}.
 */
public final class jz1 {
    private jz1() {
    }

    /** Throws the exception that {@code result} carries if it is a failed {@code kotlin.Result}. */
    public static void D(Object result) {
        ContinuationChecks.throwOnFailure(result);
    }
}
