/*
 * Holds one SourceEntry reference, set once at construction and never changed.
 */
package unnamed;

public final class SourceHolder {
    public final SourceEntry source;

    public SourceHolder(SourceEntry source) {
        this.source = source;
    }
}
