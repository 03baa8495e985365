/*
 * A two-argument suspend lambda that animates its owner's offsetState to the point (x, y), packed
 * into a single Long. It suspends whenever UiHelpers.animateTo suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetCoroutine(
    @JvmField val owner: OffsetOwner,
    @JvmField val x: Float,
    @JvmField val y: Float,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), SuspendFunction2 {
    @JvmField
    var started: Boolean = false

    override fun invokeSuspend(obj: Any?): Any? {
        if (this.started) {
            SharedHelpers.throwOnFailure(obj)
        } else {
            SharedHelpers.throwOnFailure(obj)
            // x in the high 32 bits, y in the low 32 bits
            val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
            this.started = true
            val outcome = UiHelpers.animateTo(this.owner.offsetState, packed, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Every instance animates to the same x and y, and the argument obj is ignored.
     */
    override fun create(completion: Continuation<Any?>?, obj: Any?): Continuation<Any?> {
        val x = this.x
        val y = this.y
        return OffsetCoroutine(this.owner, x, y, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create((p2 as Continuation<Any?>?), p1) as OffsetCoroutine).invokeSuspend(Unit)
    }
}
