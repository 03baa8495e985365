/*
 * Composes the failed sync dialog's Keep saved and Cancel buttons from two callbacks fixed at
 * construction. Each call of h emits both buttons, Keep first.
 */
package unnamed;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/** The failed sync dialog's other buttons: Keep saved (onKeep) and Cancel (onDismiss), in a row. */
public final class ErrorDialogButtons implements cb1 {
    private final NullaryAction onDismiss;
    private final NullaryAction onKeep;

    public ErrorDialogButtons(NullaryAction onDismiss, NullaryAction onKeep) {
        this.onDismiss = onDismiss;
        this.onKeep = onKeep;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        // Both buttons get the same fixed flag, true, and labels read from string resources during
        // composition.
        UiUtilsComposablesKt.UiLabelButton(StringResolver.getStringRes(R.string.mihomo_configuration_save_sync_keep, c), onKeep, true, c.composer, 0);
        UiUtilsComposablesKt.UiLabelButton(StringResolver.getStringRes(R.string.profiles_cancel, c), onDismiss, true, c.composer, 0);
        return Unit.INSTANCE;
    }
}
