/*
 * Launches a state update task, waits for source's Boolean result, then launches a result task
 * with that value on the same flow and callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class StatusNotifier(
    private val scope: CoroutineScope,
    private val flow: StateHolder,
    private val callback: GestureBlock
) {
    suspend fun notify(source: ContextElement2, delayMillis: Long) {
        scope.launch(block = StateUpdateTask(flow, delayMillis, callback, null, 4))

        val booleanValue = source.awaitResult()

        scope.launch(block = StateResultTask(4, null, flow, callback, booleanValue))
    }
}
