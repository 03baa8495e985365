package unnamed;

/** The configuration page's advanced button: flips whether the advanced fields show (onToggle with the opposite of shown). */
public final class ContentAction2 implements NullaryAction {
    private final ActionCallback onToggle;
    private final boolean shown;

    public ContentAction2(int kind, ActionCallback onToggle, boolean shown) {
        this.onToggle = onToggle;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(!shown);
    }
}
