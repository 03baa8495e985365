/*
 * Holds the arguments of one UiUtils.MessageDialog call so that, when Compose restarts that call's
 * scope, invoke calls MessageDialog again with the same values and the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.MessageDialog. */
public final class MessageDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean visible;
    private final String title;
    private final String message;
    private final String dismissLabel;
    private final String confirmLabel;
    private final NullaryAction onDismiss;
    private final NullaryAction onConfirm;
    private final float width;
    private final int changed;

    public MessageDialogRestart(boolean visible, String title, String message, String dismissLabel, String confirmLabel, NullaryAction onDismiss, NullaryAction onConfirm,
            float width, int changed, int kind) {
        this.visible = visible;
        this.title = title;
        this.message = message;
        this.dismissLabel = dismissLabel;
        this.confirmLabel = confirmLabel;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.width = width;
        // The changed flags of the original call, kept to build the flags for each restarted call.
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets the lowest flag bit, which Compose reads as a forced call, then lets
        // updateChangedFlags adapt the captured flags; flags is not read.
        UiUtils.MessageDialog(visible, title, message, dismissLabel, confirmLabel, onDismiss, onConfirm, width, ComposeBuilder.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
