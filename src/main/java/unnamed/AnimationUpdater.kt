/*
 * Runs as a coroutine block on a TransitionController. When fromValue and toValue differ it seeks
 * the controller to fromValue, keeping its current target state. When they are equal it starts a
 * TransitionTask under the controller's mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimationUpdater(
    val fromValue: Float,
    val toValue: Float,
    val animatable: TransitionController,
    val key: TransitionTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animate()
    }

    private suspend fun animate() {
        if (fromValue != toValue) animatable.seek(fromValue, animatable.targetState.value)
        if (fromValue == toValue) {
            // With no animation there is nothing to run, so the block ends.
            val animation = animatable.animation ?: return
            // The task is skipped only when both the current and the target state already equal
            // key.
            if (animatable.currentState.value != key || animatable.targetState.value != key) {
                runExclusive(animatable.mutex, TransitionTask(animatable, key, animation, null, 1))
            }
        }
    }
}
