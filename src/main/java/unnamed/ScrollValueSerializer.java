/*
 * Returns the shared ScrollValueSerialAdapter.INSTANCE on every call, never creating a new
 * adapter.
 */
package unnamed;

public final class ScrollValueSerializer {
    public final ff2 serializer() {
        return ScrollValueSerialAdapter.INSTANCE;
    }
}
