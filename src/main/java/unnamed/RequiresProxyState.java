package unnamed;

/** The provider-usage view state where the usage can only be read while the proxy runs (HomeUiKt.usageSection); one instance. */
public final class RequiresProxyState implements ViewState {
    public static final RequiresProxyState INSTANCE = new RequiresProxyState();

    private RequiresProxyState() {
    }

    @Override
    public String toString() {
        return "RequiresProxy";
    }
}
