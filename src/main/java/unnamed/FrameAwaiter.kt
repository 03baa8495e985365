/*
 * Suspends a coroutine until the next frame and then runs onFrame with the frame time, serving as
 * the frame-clock element of a coroutine context. Kind 0 posts to an Android Choreographer, kind 1
 * submits a request to a FrameScheduler through a FlowSource, and kind 2 waits on a Latch before
 * handing the call to another FrameAwaiter. In every path, cancellation removes or cancels the
 * pending callback registered for that waiter.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class FrameAwaiter private constructor(
    private val kind: Byte,
    private val receiver: Any,
    private val state: Any,
) : CoroutineContext.Element {
    constructor(clock: FrameAwaiter) : this(2, clock, Latch())

    constructor(choreographer: Choreographer, frameState: FrameState) : this(0, choreographer, frameState)

    constructor(scheduler: FrameScheduler) : this(1, scheduler, FlowSource(1))

    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameClock

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = when (kind) {
        0 -> {
            val holder = state as FrameState
            suspendCancellableCoroutine { cont ->
                val callback = FrameCallback(cont, this, onFrame)
                // When the shared FrameState uses this same Choreographer, waiters are batched.
                // All callbacks go into one list, and a single frameRunnable is posted for them.
                if (holder.choreographer == receiver as Choreographer) {
                    synchronized(holder.lock) {
                        holder.callbacks.add(callback)
                        // The scheduled flag is read and set under lock, so frameRunnable is
                        // posted once no matter how many waiters join before the frame.
                        if (!holder.scheduled) {
                            holder.scheduled = true
                            holder.choreographer.postFrameCallback(holder.frameRunnable)
                        }
                    }
                    cont.invokeOnCancellation {
                        synchronized(holder.lock) { holder.callbacks.remove(callback) }
                    }
                } else {
                    (receiver as Choreographer).postFrameCallback(callback)
                    // This covers the fallback for a different Choreographer, where the direct
                    // callback is removed on cancellation.
                    cont.invokeOnCancellation { (receiver as Choreographer).removeFrameCallback(callback) }
                }
            }
        }
        1 -> {
            suspendCancellableCoroutine { cont ->
                val flow = state as FlowSource
                val request = FlowRequest()
                request.continuation = cont
                request.onFrame = onFrame
                // Cancelling the coroutine cancels the handle returned by submit.
                val pending = flow.submit(request, receiver as FrameScheduler)
                cont.invokeOnCancellation { pending.cancel() }
            }
        }
        else -> {
            // Wait until the latch opens, then delegate to the wrapped clock.
            (state as Latch).await()
            (receiver as FrameAwaiter).awaitFrame(onFrame)
        }
    }
}
