// Small suspend blocks of UiUtils under its names: BlockingTask (runBlocking's body), EmitTask (a flow's single value), LaunchBlock (a state following a flow), and the flow types (WrappedFlow, ValueFlow, ValueStateFlow).
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** runBlocking's body: runs [block] (a suspend block of the scope, as a [BinaryCallback]) in the blocking scope. */
class BlockingTask(private val block: BinaryCallback, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : ScreenTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        (block as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}

/** A flow's body that emits what [action] gives, once (`flow { emit(action()) }`). */
class EmitTask(private val action: NullaryAction, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(action.invoke())
}

/** A cold flow whose collection runs [block] with the collector (kotlinx's `flow { }`). */
class WrappedFlow(@Suppress("UNUSED_PARAMETER") kind: Int, private val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}

/** A flow of values (kotlinx's [Flow]) as UiUtils.localizedText takes it. */
interface ValueFlow : Flow<Any?>

/** A state flow (kotlinx's [StateFlow]) as UiUtils.localizedTextOf takes it. */
interface ValueStateFlow : StateFlow<Any?>, ValueFlow

/** produceState's body for a flow: collects [flow] into the state, in [context] unless it is empty. */
class LaunchBlock(private val context: CoroutineContext, private val flow: ValueFlow, @Suppress("UNUSED_PARAMETER") completion: Any?,
                  @Suppress("UNUSED_PARAMETER") kind: Int) : ScreenTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        val state = scope as ProduceStateScope<Any?>
        if (context == EmptyCoroutineContext || context == EmptyContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
}
