/*
 * Runs one animation on an AnimatableState from initialValue toward the target held by
 * timeoutHolder, limited by timeout. It reports the copied state together with whether a bound was
 * reached or the run finished. The animatable is cancelled both on normal return and on
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedFetchCoroutine(
    private val animatable: AnimatableState,
    private val initialValue: Any?,
    private val timeoutHolder: TimedAnimation,
    private val timeout: Long,
    private val block: (Any?) -> Unit,
) {
    suspend fun fetch(): BoundedResult {
        try {
            animatable.state.vector = animatable.converter.toVector(initialValue)
            animatable.valueState.value = timeoutHolder.target
            animatable.startedState.value = true
            val job = copyState(animatable.state)
            val localBound = MultiFlow()
            val step = FrameStep(animatable, job, block, localBound, 0)
            runAnimation(job, timeoutHolder, timeout, step)
            // localBound is updated by FrameStep during runAnimation, so it is read only after the
            // run returns.
            val kind = if (localBound.reached) BoundKind.BoundReached else BoundKind.Finished
            animatable.cancel()
            return BoundedResult(job, kind)
        } catch (cancellation: CancellationException) {
            // Cleanup runs before the exception is rethrown, so the caller still sees the
            // cancellation.
            animatable.cancel()
            throw cancellation
        }
    }
}
