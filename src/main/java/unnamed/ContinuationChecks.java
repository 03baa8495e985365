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
     * The entry that DnsSettingsContent kind 1 composes again (its restart block): no file holds
     * its body and nothing constructs that kind, so it draws nothing.
     */
    public static void renderEntry(ViewState viewState, boolean fallbackEnabled, StreamAction callback, ThunkAction onAllowLan, ThunkAction onNeg,
            StreamAction onVisibilityChange, StreamAction onSave, ComposerScope scope, int flags) {
    }

    /** Version A's result row (ComposeContentLambda2 kind 3): the result's providers, a tap handing it to onAction, Close running onDismiss (DnsSections' ResultRow). */
    public static void resultRow(ResultSummary result, boolean enabled, ActionCallback onAction, ThunkAction onDismiss, ComposerScope composer, int flags) {
        DnsSectionsKt.ResultRow(result, enabled, onAction, onDismiss, composer, 0);
    }

    /**
     * The raw form of a failed {@code kotlin.Result} holding {@code exception}: what a resumed body
     * receives after the call it waited on threw, and what {@link #throwOnFailure} throws from.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
