package unnamed;

/** The two shared scopes UiUtils' container provides: the animated scope and the transition scope. */
public final class ScopeLocals {
    public static final ScopeLocal localAnimatedScope = new ScopeLocal();
    public static final ScopeLocal localTransitionScope = new ScopeLocal();

    private ScopeLocals() {
    }
}
