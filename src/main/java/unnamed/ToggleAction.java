package unnamed;

/** The selectable-groups entry's tap (kind 2, ProxyOptionsSection): hands on the opposite of value. */
public final class ToggleAction implements NullaryAction {
    private final StreamAction callback;
    private final boolean value;

    public ToggleAction(int kind, StreamAction callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(!value);
        return kotlin.Unit.INSTANCE;
    }
}
