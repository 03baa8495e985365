package unnamed;

/** A scope made over a {@link ScopeSource}, built on first use (SwitchLambda case 12). */
public final class SourceScope {
    public final ScopeSource source;

    public SourceScope(ScopeSource source) {
        this.source = source;
    }
}
