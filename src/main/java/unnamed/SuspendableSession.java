package unnamed;

/**
 * Closeable session whose execute takes a read-only flag, a cb1 action and a Continuation, and
 * returns Object.
 */
public interface SuspendableSession extends AutoCloseable {
    Object execute(boolean readOnly, cb1 action, kotlin.coroutines.Continuation continuation);
}
