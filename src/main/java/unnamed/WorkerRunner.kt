/*
 * Runs one suspending action chosen by kind: an animated scroll on a paged state, moving a pager
 * to a page, loading a page, running a subscription worker, or handing a slot to a handler. The
 * secondary constructors fix the missing values. For example, (pages, index) always gives kind 0,
 * and the three-argument form uses index 0.
 */
package unnamed

import app.AsteriskApplication
import features.subscription.runtime.SubscriptionWorker

class WorkerRunner(
    private val owner: Any?,
    private val source: Any?,
    private val index: Int,
    private val kind: Byte,
) {
    constructor(owner: Any?, source: Any?, kind: Byte) : this(owner, source, 0, kind)

    constructor(pages: PagedState, index: Int) : this(null, pages, index, 0)

    suspend fun runSuspending(argument: Any?): Any? = when (kind) {
        0 -> {
            val pages = source as PagedState
            val step = ScrollStep(argument as ScrollReceiver, pages, 0)
            // The scroll distance is 100 page sizes, so a pageSize of 300 gives 30000.
            val distance = pages.layout.value.pageSize * 100
            val spec = pages.layout.value.animationSpec
            scrollTo(step, index, distance, spec)
            Unit
        }
        1 -> {
            val pager = source as PagerController
            // Nothing happens when the owner list is empty or the pager is already scrolling,
            // which leaves an ongoing scroll alone.
            if ((owner as List<*>).isNotEmpty() && !pager.scrollState.isScrolling()) {
                val current = pager.currentPage()
                if (current != index) {
                    pager.animateToPage(index)
                }
            }
            Unit
        }
        2 -> {
            val page = (argument as Number).toInt()
            when (val outcome = (owner as PageLoader).load(page)) {
                is SuccessOutcome -> {
                    (source as (Any?) -> Any?)(Signal(16))
                    LoadDone
                }
                is ErrorOutcome -> LoadFailed(outcome.error)
                else -> Unreachable.fail(outcome)
            }
        }
        3 -> {
            val worker = owner as SubscriptionWorker
            val application = source as AsteriskApplication
            // Whatever worker.run returns becomes the result.
            worker.run(application, (argument as Number).toInt())
        }
        else -> {
            val handler = owner as SlotHandler
            handler.handle(source as Slot, index)
        }
    }
}
