package unnamed;

/** Reads the shared scopes' state (ProvideSharedScopes' remembered holder): the animated scope's source. */
public final class SharedScopeState implements NullaryAction {
    private final MutableFlag state;

    public SharedScopeState(MutableFlag state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
