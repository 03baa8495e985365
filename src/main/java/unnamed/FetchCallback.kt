package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The engine's fetch callback (prinenix.FetchCallback) for the app's fetch calls, one class for
 * several kinds: 11 (ProxyBridge.fetchProfile) hands each progress report to listener, a
 * FetchListener, and completes deferred when the engine finishes: normally for an empty error, or
 * with a CoreException carrying the engine's error text.
 */
class FetchCallback(
    private val listener: Any?,
    private val deferred: CompletableDeferred<Unit>,
    private val kind: Int,
) : prinenix.FetchCallback {
    init {
        check(kind == 11) { "Unknown fetch callback kind $kind" }
    }

    override fun report(progress: String) {
        (listener as FetchListener).onReport(progress)
    }

    override fun complete(result: String) {
        if (result.isEmpty()) {
            deferred.complete(Unit)
        } else {
            deferred.completeExceptionally(CoreException(result))
        }
    }
}
