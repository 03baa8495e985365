/*
 * Runs an endless debounced loop around a watchdog action. Each round calls signals.B, then
 * repeats a debounceMillis wait until it times out with the store's flag clear. It then calls
 * signals.w and runs the action, passing any non-cancellation error to onError so the loop keeps
 * going.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class ProxyWatchdogCoroutine(private val watchdog: ProxyWatchdog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = watchdog.store
        val signals = watchdog.signals
        while (true) {
            signals.B()
            // Repeat the timed wait until it times out and the store reports nothing pending.
            while (true) {
                // A non-null result means WaitBlock finished before the timeout, so the wait
                // starts over.
                if (withTimeoutOrNull(watchdog.debounceMillis, WaitBlock(watchdog, 24)) != null) {
                    continue
                }
                val pending = StoreAccess.readFlag(store)
                if (!pending) {
                    break
                }
                // When the flag is set, the store is updated and the timed wait repeats before the
                // action is allowed to run.
                StoreAccess.update(store, StoreEditBlock(2, 3))
            }
            signals.w()
            try {
                watchdog.action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                watchdog.onError(e)
            }
        }
    }
}
