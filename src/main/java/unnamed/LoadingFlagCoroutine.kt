/*
 * Runs a refresh as a suspendable block and shows a loading flag while it is in progress. A shared
 * generation counter tracks overlapping runs, so a run that finishes late does not clear the flag
 * that a newer run has set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LoadingFlagCoroutine(
    private val counter: ProxyRuntimeToken,
    private val enabled: Boolean,
    private val api: ContentActions,
    private val loadingState: MutableState<Boolean>,
    private val stateFlow: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each run takes the next generation. For example, if the count is 4, this run is 5; if a
        // later run moves it to 6, this run's finally block leaves the flag set.
        val generation = counter.count + 1
        counter.count = generation
        if (enabled) {
            loadingState.value = true
            try {
                api.proxyRunner.refresh(stateFlow.value as AppState)
            } finally {
                // Only the most recent run clears the loading flag
                if (counter.count == generation) {
                    loadingState.value = false
                }
            }
        } else {
            // When disabled, the flag is cleared straight away and no refresh happens.
            loadingState.value = false
        }
    }
}
