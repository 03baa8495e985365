package unnamed;

/**
 * A composition's store of values kept across recreation (compose runtime's retained-values store
 * holder): {@code holder.disposer} is the store, a {@link TrackedDisposer} once installed.
 */
public final class ManagedValueHolder {
    public final Store holder = new Store();

    /** The installed store. */
    public static final class Store {
        public Disposable disposer;
    }
}
