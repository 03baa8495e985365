package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Carries out requests: [handler] is the suspending work done for a target and a packed value. */
class RequesterImpl(private val handler: suspend (RequestTarget, Long) -> Unit) {
    /** Runs the handler for [target] and [packed], resuming [continuation] when it is done. */
    fun request(target: RequestTarget, packed: Long, continuation: Continuation): Any? =
        (suspend { handler(target, packed) }).startCoroutineUninterceptedOrReturn(continuation)
}
