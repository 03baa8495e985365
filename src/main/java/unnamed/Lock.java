package unnamed;

/** A monitor a task's result is guarded by. */
public final class Lock {
}
