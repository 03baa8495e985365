/**
 * A flow of readings over one of two sources ([kind] picks): 2 re-emits the flow [source];
 * 3 runs the [TrafficPoller] [source] against the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StreamFlow(private val kind: Int, private val source: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> (source as TrafficPoller)(collector as FlowCollector<TrafficSnapshot>)
            else -> collector.emitAll(source as Flow<Any?>)
        }
    }
}
