package unnamed;

/**
 * A store of values that are disposed of when their owner leaves (compose runtime's retained
 * values store); {@link TrackedDisposer} is the one the app has.
 */
public interface Disposable {
}
