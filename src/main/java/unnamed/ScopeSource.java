package unnamed;

/** What a {@link SourceScope} is made over. */
public interface ScopeSource {
}
