package unnamed;

/**
 * Lock contract with a suspending acquire, a non-blocking try, and a release that takes an object.
 */
public interface Lockable {
    void release(Object obj);

    Object lock(kotlin.coroutines.Continuation continuation);

    boolean tryLock();
}
