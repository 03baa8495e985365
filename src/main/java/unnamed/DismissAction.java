package unnamed;

/** Version A's sheet dismissal (kind 14, the list screen's): clears the selection, which closes the sheet. */
public final class DismissAction implements ThunkAction {
    private final StateHolder selection;
    private final int kind;

    public DismissAction(StateHolder selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object run2() {
        selection.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
