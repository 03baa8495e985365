package unnamed;

/** The provider-usage view state where nothing was asked yet (HomeUiKt.usageSection); one instance. */
public final class IdleState implements ViewState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
