/*
 * Passes its StateStore and StoreFactory unchanged to StoreHandle and adds no behavior of its own.
 */
package unnamed;

public final class ScopedStore extends StoreHandle {
    public ScopedStore(StateStore store, StoreFactory factory) {
        super(store, factory);
    }
}
