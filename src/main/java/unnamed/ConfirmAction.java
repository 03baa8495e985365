/*
 * Repeats one of two UiUtils dialog calls when Compose restarts its scope. The captured kind
 * selects the dialog, and both dialogs receive the same visibility, two actions and updated
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils' two-button dialogs: kinds 0 and 1 ActionDialog, 2 and 3 ConfirmationDialog. */
public final class ConfirmAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean visible;
    private final NullaryAction first;
    private final NullaryAction second;
    private final int changed;
    private final int kind;

    public ConfirmAction(boolean visible, NullaryAction first, NullaryAction second, int changed, int kind) {
        this.visible = visible;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // This is computed once before the branch, so whichever dialog runs receives identical
        // flags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only values below 2 are tested here, so any kind of 2 or more draws ConfirmationDialog,
        // not just 2 and 3.
        if (kind < 2) {
            UiUtils.ActionDialog(visible, first, second, ComposeBuilder.of(composer), updated);
        } else {
            UiUtils.ConfirmationDialog(visible, first, second, ComposeBuilder.of(composer), updated);
        }
        return Unit.INSTANCE;
    }
}
