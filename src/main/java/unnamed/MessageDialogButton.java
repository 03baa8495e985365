package unnamed;

import kotlin.Unit;

/** A button of UiUtils' message dialog with its label: kind 0 the confirm button, 1 the dismiss button. */
public final class MessageDialogButton implements cb1 {
    private final String label;
    private final NullaryAction action;

    public MessageDialogButton(String label, NullaryAction action, int kind) {
        this.label = label;
        this.action = action;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiUtilsComposablesKt.UiLabelButton(label, action, true, ComposeBuilder.of(composer).composer, 0);
        return Unit.INSTANCE;
    }
}
