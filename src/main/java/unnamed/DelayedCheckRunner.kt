/*
 * Handles one press. It launches a task with flag, offset and callback, waits for the press to
 * end, then launches a second task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DelayedCheckRunner(
    val scope: CoroutineScope,
    val flag: StateHolder,
    val callback: Callback,
) : suspend (PressScope, PointerPosition) -> Unit {
    override suspend fun invoke(pressScope: PressScope, offset: PointerPosition) {
        scope.launch(block = ReasoningStepState(flag, offset, callback, null, 7))
        // The second task starts only after awaitRelease returns, and it receives that result.
        val toDelete = pressScope.awaitRelease()
        scope.launch(block = PressResultTask(flag, toDelete, callback, null, 3))
    }
}
