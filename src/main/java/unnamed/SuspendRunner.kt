package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspending block (kotlin's `suspend () -> Unit`) run with an explicit [Continuation]; it is
 * also the [StartableTask] and [QueuedAction] that the app starts the same way.
 */
class SuspendRunner(private val block: suspend () -> Unit) : StartableTask, QueuedAction {
    /** Runs the block, resuming [continuation] when it returns. */
    fun run(continuation: Continuation): Any? = block.startCoroutineUninterceptedOrReturn(continuation)

    override fun start(continuation: Continuation): Any? = run(continuation)

    override fun execute(continuation: Continuation): Any? = run(continuation)
}
