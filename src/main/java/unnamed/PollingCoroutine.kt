/*
 * Keeps poll state current for the loop. Kind 0 copies the core's running flag into pollState
 * every intervalMs until cancelled. Any other kind delegates to loop.poll.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class PollingCoroutine(
    val loop: Owner,
    val intervalMs: Long,
    val kind: Int
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                // Mirror the current status into the state until the coroutine is cancelled
                while (coroutineContext.isActive) {
                    val status = loop.core.state.status.value
                    loop.pollState.update {
                        it.copy(running = status.running, details = it.details.copy(running = status.running))
                    }
                    delay(intervalMs.milliseconds)
                }
            }
            else -> loop.poll(maxOf(intervalMs, 3_000L))
        }
    }
}
