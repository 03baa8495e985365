package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/** kotlinx.coroutines and Compose suspending calls, made with an explicit [Continuation]. */
object CoroutineHelpers {
    /**
     * Asks the parents of [handle]'s node to scroll so that [bounds] (the whole node when null)
     * comes into view: Compose's `DelegatableNode.bringIntoView`. A null handle does nothing.
     */
    @JvmStatic
    fun awaitHandle(handle: TaskHandle?, bounds: (() -> Rect?)?, continuation: Continuation): Any? {
        if (handle == null) return Unit
        return (suspend { handle.node.bringIntoView(bounds) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Suspends for [wait] (kotlinx's `delay(Duration)`). */
    @JvmStatic
    fun delay(wait: Duration, continuation: Continuation): Any? =
        (suspend { kotlinx.coroutines.delay(wait) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Runs [block], a two-argument suspend lambda taking the new scope, in a child scope and
     * returns its result once it and all coroutines it launched are done (kotlinx's
     * `coroutineScope`).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scoped(block: TwoArgAction, continuation: Continuation): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        return (suspend { coroutineScope(body) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
