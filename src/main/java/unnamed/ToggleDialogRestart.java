/*
 * Composes UiUtils.ToggleConfirmDialog again with the visible, checked, onConfirm and onToggle
 * values captured when it first ran, so Compose can restart the dialog on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.ToggleConfirmDialog. */
public final class ToggleDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean visible;
    private final boolean checked;
    private final NullaryAction onConfirm;
    private final NullaryAction onToggle;
    /**
     * The $changed flags of that first call; every restart reuses them with the low bit set,
     * through updateChangedFlags.
     */
    private final int changed;

    public ToggleDialogRestart(boolean visible, boolean checked, NullaryAction onConfirm, NullaryAction onToggle, int changed, int kind) {
        this.visible = visible;
        this.checked = checked;
        this.onConfirm = onConfirm;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiUtils.ToggleConfirmDialog(visible, checked, onConfirm, onToggle, ComposeBuilder.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
