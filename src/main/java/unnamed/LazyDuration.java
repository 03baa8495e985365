/*
 * Supplies a long by calling source.j with the stored flag each time get runs; nothing is cached.
 */
package unnamed;

public final class LazyDuration implements ku2 {
    public final dk4 source;
    public final boolean allowDefault;

    public LazyDuration(dk4 source, boolean allowDefault) {
        this.source = source;
        this.allowDefault = allowDefault;
    }
    
    @Override
    public final long get() {
        return source.j(allowDefault);
    }
}
