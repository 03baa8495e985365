/*
 * A three-argument suspend lambda that runs a delayed action for a gesture. invoke builds a fresh
 * instance, stores the scope and the value unwrapped from DelayValue, and starts it. On first
 * entry, when a gestureBlock exists, it wraps everything in a DelayedActionBlock and runs it
 * through SuspendRunner, suspending if that call suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedActionCoroutine(
    @JvmField val gestureBlock: GestureBlock?,
    @JvmField val handler: TapHandler,
    completion: Continuation<Any?>?,
) : CoroutineLambda(3, completion), SuspendFunction3 {
    @JvmField
    var running: Boolean = false

    @JvmField
    var scope: ContextElement2? = null

    @JvmField
    var position: Long = 0L

    override fun invokeSuspend(obj: Any?): Any? {
        // scope and position are read into locals before the fields are cleared, so the block
        // still gets the values.
        val scope = this.scope
        val position = this.position
        if (this.running) {
            SharedHelpers.throwOnFailure(obj)
        } else {
            SharedHelpers.throwOnFailure(obj)
            val gestureBlock = this.gestureBlock
            // Without a gestureBlock the coroutine finishes straight away with Unit.
            if (gestureBlock != null) {
                val block = DelayedActionBlock(scope, this.handler, position, gestureBlock, null)
                // Clearing scope drops this instance's reference to it while the block runs.
                this.scope = null
                this.position = position
                this.running = true
                val outcome = SuspendRunner.runBlock(block, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ContextElement2
        val position = (p2 as DelayValue).value
        val completion = p3 as Continuation<Any?>?
        val coroutine = DelayedActionCoroutine(this.gestureBlock, this.handler, completion)
        coroutine.scope = scope
        coroutine.position = position
        return coroutine.invokeSuspend(Unit)
    }
}
