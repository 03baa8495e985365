package unnamed;

/** Dismissing UiUtils' toggle dialog (the restart prompt): it does what its second button does, onToggle. */
public final class ToggleDismiss implements NullaryAction {
    private final boolean checked;
    private final NullaryAction onToggle;

    public ToggleDismiss(boolean checked, NullaryAction onToggle, int kind) {
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke();
    }
}
