/*
 * Mutable holder that ties render parameters to an index and a value, both of which callers may
 * reassign.
 */
package unnamed;

public final class IndexedValue {
    public final RenderParams params;
    public int index;
    public Object value;

    public IndexedValue(RenderParams params, int index, Object value) {
        this.params = params;
        this.index = index;
        this.value = value;
    }
}
