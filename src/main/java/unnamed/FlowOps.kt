package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' terminal flow operators, called with an explicit [Continuation]. */
object FlowOps {
    /**
     * kotlinx's `collectLatest`: runs [action] (a two-argument suspend lambda such as
     * [SuspendStep] or [StateCollector]) for each value of [flow], cancelling the run for the
     * previous value when a new one arrives.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: FlowAdapter, action: TwoArgAction, continuation: Continuation): Any? {
        val block = action as suspend (Any?) -> Unit
        return (suspend { flow.collectLatest(block) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
