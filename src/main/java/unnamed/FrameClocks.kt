package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose runtime's frame clock lookup. */
object FrameClocks {
    /** The [MonotonicFrameClock] of [context] (Compose's `CoroutineContext.monotonicFrameClock`). */
    @JvmStatic
    @OptIn(ExperimentalComposeApi::class)
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/**
 * Waits for the next frame and runs [onFrame] with its time in nanoseconds
 * ([MonotonicFrameClock.withFrameNanos]), resuming [continuation] with its result.
 */
fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Any?, continuation: Continuation): Any? {
    val clock = this
    return (suspend { clock.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
}
