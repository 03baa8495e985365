package unnamed;

public final class ScopeLeftCompositionException extends CoreException {
    public ScopeLeftCompositionException(int i) {
        // An argument of 1 selects the first message; any other value selects the second.
        super(1, i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
