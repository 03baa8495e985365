/*
 * Callback run as a suspending action within a coroutine scope, finishing through the given
 * continuation.
 */
package unnamed;

public interface SuspendAction {
    Object runSuspend(kotlinx.coroutines.CoroutineScope scope, Continuation continuation);
}
