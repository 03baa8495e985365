package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A node that redraws once per frame after each signal: every element received from
 * [redrawSignal] lets one frame pass, after which the [invalidator] (an [InvalidatorImpl]) is
 * asked to redraw, while one is set.
 */
class RedrawLoopNode(@JvmField var redrawSignal: ReceiveChannel<*>?) {
    @JvmField var invalidator: Any? = null
}

/** Receives the next element of the channel, resuming [continuation] with it ([ReceiveChannel.receive]). */
fun ReceiveChannel<*>.receive(continuation: Continuation): Any? {
    val channel = this
    return (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)
}
