package unnamed;

/**
 * The check a resumed coroutine body makes on its input: kotlin's {@code ResultKt.throwOnFailure}
 * (public in bytecode) under the name the decompiled code uses.
 */
public final class ContinuationChecks {
    private ContinuationChecks() {
    }

    /** Throws the exception that {@code result} carries if it is a failed {@code kotlin.Result}. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
