/*
 * Runs a one-shot suspend step that hands a KeyedTaskCoroutine built from key to z95.m0 together
 * with s81.a, then writes whatever comes back into the na4 passed to f. f creates a fresh instance
 * through t, which stores that na4 in target, and starts it with v. On first entry v moves target
 * into holder and clears target, so the same na4 is written when the step later resumes with the
 * result.
 */
package unnamed

/**
 * Suspend block that runs a keyed task on [s81.a] and stores its result in the state passed on creation.
 * Variant 0 clears the state before starting the task.
 */
class StringStateCoroutine(
    val key: String,
    completion: vw0,
    val variant: Byte,
) : pq5(2, completion), hx1 {
    var holder: na4? = null
    var target: Any? = null
    var started: Boolean = false

    override fun v(result: Any?): Any? {
        val v = variant
        val r: Any? = a96.a
        val k = key
        val s = xy0.COROUTINE_SUSPENDED
        when (v) {
            0.toByte() -> {
                var h = target as na4?
                var outcome = result
                ek3.x(outcome)
                val i = started
                val h2 = if (!i) {
                    // Only variant 0 resets the state here; h!! throws a NullPointerException when
                    // f was given a null na4.
                    h!!.setValue(null)
                    val c = s81.a
                    val p1 = KeyedTaskCoroutine(k, null, 1.toByte())

                    target = null
                    holder = h
                    started = true
                    outcome = z95.m0(c, p1, this)
                    if (outcome == s) return s
                    h
                } else if (i) {
                    holder
                } else {
                    ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Reached directly when z95.m0 returns a value at once, or on resumption, where
                // outcome is the result passed to v; for example, a resumed result R ends up as
                // holder.setValue(R).
                h2!!.setValue(outcome)
                return r
            }
            else -> {
                var h = target as na4?
                var outcome = result
                ek3.x(outcome)
                val i = started
                val h2 = if (!i) {
                    val c = s81.a
                    // Variant 1 builds its task with variant byte 4 instead of 1 and skips the
                    // setValue(null) reset.
                    val p1 = KeyedTaskCoroutine(k, null, 4.toByte())
                    target = null; holder = h
                    started = true
                    outcome = z95.m0(c, p1, this)
                    if (outcome == s) return s
                    h
                } else if (i) {
                    holder
                } else {
                    ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                h2!!.setValue(outcome)
                return r
            }
        }
    }

    override fun t(completion: vw0, value: Any?): vw0 = when (variant) {
        0.toByte() -> StringStateCoroutine(key, completion, 0).apply { target = value }
        else -> StringStateCoroutine(key, completion, 1).apply { target = value }
    }

    override fun f(p1: Any?, p2: Any?): Any?
        = when (variant) {
            0.toByte() -> t(p2 as vw0, p1 as na4?)
            else -> t(p2 as vw0, p1 as na4?)
        }.let { c -> c as StringStateCoroutine; c.v(a96.a) }
}
