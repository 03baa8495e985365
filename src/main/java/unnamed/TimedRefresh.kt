/*
 * Runs one of three timed jobs chosen by type: a periodic ticker, a spring animation of an offset
 * back to zero, or a timeout that fails a pending wait.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

// For type 1, durationMillis carries the packed start offset of the animation.
class TimedRefresh(
    private val type: Int,
    private val durationMillis: Long,
    private val target: Any?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (type) {
            0 -> {
                // Sends a tick after each period until the producer is cancelled.
                @Suppress("UNCHECKED_CAST")
                val producer = receiver as ProducerScope<Unit>
                // With 1000 ms, ticks go out near 1000, 2000 and 3000 ms; the loop ends only when
                // delay or send throws on cancellation.
                delay(durationMillis)
                while (true) {
                    producer.send(Unit)
                    delay(durationMillis)
                }
            }

            1 -> {
                val event = target as AnimatedOffsetState
                event.offset.snapTo(Offset(durationMillis))
                event.offset.animateTo(
                    Offset.Zero,
                    spring(stiffness = 400.0f, visibilityThreshold = Offset(1.0f, 1.0f))
                )
                // Runs only if animateTo finishes without being cancelled.
                event.pending.value = null
            }

            else -> {
                val event = target as PendingWait
                // Both delays add up to durationMillis, so 500 gives 492 then 8, before a non-null
                // continuation gets the timeout.
                delay(durationMillis - 8)
                delay(8)
                event.continuation?.resumeWithException(WaitTimeoutException(durationMillis))
            }
        }
    }

}
