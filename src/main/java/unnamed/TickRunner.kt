/*
 * Performs one tick by kind: 0 scrolls a PagedList to step, 1 stops a pager and jumps it to the
 * offset of step, and anything else may wait on a TickSource's pending tick. The one-argument
 * constructor gives kind 2 with step 0.
 */
package unnamed

class TickRunner(
    private val target: Any,
    private val step: Int,
    private val kind: Byte,
) {
    constructor(target: TickSource) : this(target, 0, 2)

    suspend fun tick(argument: Any?) {
        when (kind) {
            0 -> {
                (target as PagedList).scroller.scrollTo(step)
            }
            1 -> {
                val pager = target as PagerController
                pager.stopScroll()
                pager.jumpTo(pager.pageOffset(step), 0.0f, true)
            }
            else -> {
                // A delta of 1 or -1 waits. A delta of 0 or 2 returns at once, as does a null
                // pendingTick.
                val delta = (argument as Number).toInt()
                // Only single-step ticks wait for the pending tick.
                if (Math.abs(delta) == 1) {
                    (target as TickSource).pendingTick?.await()
                }
            }
        }
    }
}
