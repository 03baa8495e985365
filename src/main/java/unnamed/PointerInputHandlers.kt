package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs Compose's pointer input handler with [scope] (a node that is the real
 * [PointerInputScope]) as its receiver, resuming [continuation] when the handler returns.
 */
fun PointerInputEventHandler.invoke(scope: Any?, continuation: Continuation): Any? {
    val handler = this
    return (suspend { with(handler) { (scope as PointerInputScope).invoke() } })
        .startCoroutineUninterceptedOrReturn(continuation)
}
