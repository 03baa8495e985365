package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx.coroutines' flow operators the app uses under this name. */
object FlowUtils {
    /** [flow] without consecutive repeated values: kotlinx's `distinctUntilChanged`. */
    @JvmStatic
    fun distinctValues(flow: FlowAdapter): FlowAdapter = FlowAdapter(flow.distinctUntilChanged(), -1)

    /** Cancels [job] and its children: kotlinx's `Job.cancel()`. */
    @JvmStatic
    fun cancel(job: Job) = job.cancel(null)
}
