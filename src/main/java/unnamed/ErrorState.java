package unnamed;

/** The provider-usage view state where reading the usage failed; the section offers a retry (HomeUiKt.usageSection); one instance. */
public final class ErrorState implements ViewState {
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {
    }

    @Override
    public String toString() {
        return "Error";
    }
}
