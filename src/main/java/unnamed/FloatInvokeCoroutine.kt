/*
 * Runs a one-shot suspend step as a small state machine: f builds a fresh instance through t and
 * drives it with v, and v uses started to tell a first entry from a resumption. On first entry it
 * wraps threshold with nb1, pairs it with params.animationSpec and passes both, with this instance
 * as continuation, to gi.a. A later entry only hands the resumed result to ek3.x and finishes.
 */
package unnamed

/**
 * Suspend block that animates [scope] towards [threshold] with the animation spec held by [params].
 * The [variant] byte selects which of the two compiled bodies runs; both behave the same.
 */
class FloatInvokeCoroutine(
    val scope: gi,
    val threshold: Float,
    val params: AnimationHolder,
    completion: vw0,
    val variant: Byte,
) : pq5(2, completion), hx1 {

    /**
     * Set before gi.a is called, so that a resumption after suspension takes the second branch
     * instead of starting the call again.
     */
    var started: Boolean = false

    override fun v(result: Any?): Any? {
        val v = variant
        val r: Any? = a96.a
        val p = params
        val t = threshold
        val s = xy0.COROUTINE_SUSPENDED
        when (v) {
            0.toByte() -> {
                val i = started
                if (!i) {
                    ek3.x(result)

                    val p1 = nb1(t)
                    val p2 = p.animationSpec
                    started = true
                    // If gi.a returns the COROUTINE_SUSPENDED marker, that marker goes back to the
                    // caller so it waits; any other value means the call finished at once and the
                    // block completes with a96.a.
                    return if (gi.a(scope, p1, p2, null, this, 12) == s) s else r
                } else if (i) {
                    ek3.x(result)
                } else {
                    ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return r
            }
            else -> {
                val i = started
                if (!i) {
                    ek3.x(result)

                    val p1 = nb1(t)
                    val p2 = p.animationSpec
                    started = true
                    return if (gi.a(scope, p1, p2, null, this, 12) == s) s else r
                } else if (i) {
                    ek3.x(result)
                } else {
                    ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return r
            }

        }
    }

    override fun t(completion: vw0, value: Any?): vw0 = when (variant) {
        0.toByte() -> FloatInvokeCoroutine(scope, threshold, params, completion, 0)
        else -> FloatInvokeCoroutine(scope, threshold, params, completion, 1)
    }

    override fun f(p1: Any?, p2: Any?): Any?
        = when (variant) {
            0.toByte() -> t(p2 as vw0, p1 as wy0?)
            else -> t(p2 as vw0, p1 as wy0?)
        }.let { c -> c as FloatInvokeCoroutine; c.v(a96.a) }
}
