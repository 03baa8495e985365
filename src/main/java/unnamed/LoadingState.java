package unnamed;

/** The provider-usage view state where the usage is being read (HomeUiKt.usageSection); one instance. */
public final class LoadingState implements ViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
