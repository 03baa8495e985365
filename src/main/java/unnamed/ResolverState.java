package unnamed;

/** A text field's resolved output: the mapping of its shown text ({@link #offsetMapping}). */
public final class ResolverState {
    public final OffsetMapping offsetMapping;

    public ResolverState(OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
    }
}
