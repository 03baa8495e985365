/*
 * Handles a pointer gesture whose first down event has type 1 or 3 by polling state within the
 * long-press timeout. If the timeout expires, reporter is launched at once and the matching up
 * change is consumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private class TimedWorker(
    private val scope: CoroutineScope,
    private val reporter: Reporter
) {
    suspend fun run(receiver: DensityScopeDelegate) {
        val stateFlow = StateSentinels.wrap(false)
        val delayMillis = receiver.viewConfiguration.longPressTimeoutMillis

        val state = PointerEventPass.Initial
        val first = DispatcherConfig.awaitDown(receiver)
        val type = first.type
        if (type != 1 && type != 3) return

        try {
            try {
                receiver.withTimeout(delayMillis, pollState(state, null, 0))
            } catch (e: TimeoutException2) {
                // UNDISPATCHED starts the report in this frame, before awaiting the up event.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = reportState(stateFlow, reporter, null, 3.toByte())
                )

                val change = DispatcherConfig.awaitUp(receiver, state)

                change?.consume()
            }
        } finally {
            // The finally block always resets the flag, even on cancellation.
            stateFlow.updateState(null, false)
        }
    }
}
