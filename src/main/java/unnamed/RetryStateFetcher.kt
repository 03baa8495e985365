/*
 * Asks the bound job for the status of the state's index; a null or non-status result also yields
 * null, since the failed cast is caught.
 */
package unnamed

class RetryStateFetcher(
    private val scope: CoroutineScope3,
    private val fetcher: ContextBoundJob,
    private val caseIndex: Int,
) {
    suspend fun fetch(state: AppState): ProxyEngineStatus? {
        // any failure, cancellation included, yields null
        return runCatching {
            fetcher.fetchStatus(state.index, state) as ProxyEngineStatus
        }.getOrNull()
    }
}
