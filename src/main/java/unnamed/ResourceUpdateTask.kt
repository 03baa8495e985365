// Version B's page-scope task that follows a launched job (RetryProviderUsageAction), the kind picking the body.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Kind 18 (the only one the build launches): marks [busyState] while [job] (the retry's restart,
 * AppStateTask kind 1) runs and clears it when the job ends; the retry request [retryState] is
 * then cleared once the settings in [stateStore] show the proxy running, so a retry whose restart
 * left the proxy stopped stays asked for.
 */
class ResourceUpdateTask(
    private val job: Job,
    private val stateStore: AppComponent,
    private val retryState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 18) { "Unknown kind $kind" }
        busyState.value = true
        try {
            job.join()
        } finally {
            busyState.value = false
        }
        if ((stateStore.settings.value as AppState).proxyRunning) {
            retryState.value = false
        }
    }
}
