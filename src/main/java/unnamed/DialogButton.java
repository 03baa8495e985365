package unnamed;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/** A button of UiUtils' toggle dialog (the restart prompt): kind 1 Restart (action), 2 Cancel (action); both enabled whether checked or not. */
public final class DialogButton implements cb1 {
    private final NullaryAction action;
    private final boolean checked;
    private final int kind;

    public DialogButton(NullaryAction action, boolean checked, int kind) {
        this.action = action;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        String label = StringResolver.getStringRes(kind == 1 ? R.string.mihomo_configuration_restart : R.string.profiles_cancel, c);
        UiUtilsComposablesKt.UiLabelButton(label, action, true, c.composer, 0);
        return Unit.INSTANCE;
    }
}
