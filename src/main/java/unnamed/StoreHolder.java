/*
 * Creates one o6 instance at construction and exposes it as a final field.
 */
package unnamed;

public final class StoreHolder {
    public final o6 store;

    public StoreHolder() {
        this.store = new o6();
    }
}
