package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowSink] (or any collector) as the downstream of another collector: each value is handed
 * on to [sink] unchanged (kind 4).
 */
class FlowSinkAdapter(@JvmField val sink: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.emit(value)
    }
}
