package unnamed;

/**
 * A choice's tap in the options menu (ProxyOptionsSection): closes the menu, then hands the
 * choice's value to select (kind 0 a sort, 1 a layout).
 */
public final class SortAction implements NullaryAction {
    private final NullaryAction close;
    private final StreamAction select;
    private final int value;

    public SortAction(NullaryAction close, StreamAction select, int value, int kind) {
        this.close = close;
        this.select = select;
        this.value = value;
    }

    @Override
    public Object invoke() {
        close.invoke();
        select.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
