/*
 * Carries the arguments of one of two composables and draws it when invoked with a composer. Both
 * constructors fill fields a to d with different types, and kind alone picks the branch, so each
 * object must come from the constructor whose types its branch casts to.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Two UiUtils lambdas: kind 10 the restart block of SaveSyncErrorDialog; kind 9 the sync progress
 * dialog's text (the stage, the detail, a progress bar and its label).
 */
public final class MultiLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int changed;
    private final int kind;

    public MultiLambda(SaveError saveError, NullaryAction onRetry, NullaryAction onKeep, NullaryAction onDismiss, int changed, int kind) {
        this.a = saveError;
        this.b = onRetry;
        this.c = onKeep;
        this.d = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    public MultiLambda(String detail, String stage, Float progress, String label, int kind) {
        this.a = detail;
        this.b = stage;
        this.c = progress;
        this.d = label;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        if (kind == 10) {
            UiUtils.SaveSyncErrorDialog((SaveError) a, (NullaryAction) b, (NullaryAction) this.c, (NullaryAction) d, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // The stage comes from b and the detail from a, the reverse of the constructor's
            // order, and this call's change flags are 0.
            UiUtilsComposablesKt.UiSyncProgress((String) b, (String) a, (Float) this.c, (String) d, c.composer, 0);
        }
        return Unit.INSTANCE;
    }
}
