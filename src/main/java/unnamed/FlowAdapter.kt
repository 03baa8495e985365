package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A real kotlinx.coroutines [Flow] as the app's code collects it: with an explicit [Continuation]
 * instead of from a suspend function. [kind] picks how each value of [source] is mapped on the
 * way through: 0 takes an [AppState] to its `hideRecentTasks` flag, 10 takes a collection to a
 * copied list (so that a later distinct check compares contents), and any other kind passes values
 * through unchanged.
 */
class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    /** Collects into [collector], resuming [continuation] when the flow completes. */
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation): Any? =
        (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

    private fun map(value: Any?): Any? = when (kind) {
        0 -> (value as AppState).hideRecentTasks
        10 -> (value as Collection<*>).toList()
        else -> value
    }
}
