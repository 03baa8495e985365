package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx.coroutines' flow operators the app uses under this name. */
object FlowUtils {
    /** [flow] without consecutive repeated values: kotlinx's `distinctUntilChanged`. */
    @JvmStatic
    fun distinctValues(flow: FlowAdapter): FlowAdapter = FlowAdapter(flow.distinctUntilChanged(), -1)
}
