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

    /**
     * The raw form of a failed {@code kotlin.Result} holding {@code exception}: what a resumed body
     * receives after the call it waited on threw, and what {@link #throwOnFailure} throws from.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
