package unnamed

import java.util.concurrent.CancellationException

class LoadPageAction(
    private val loader: ConfigSource,
    private val request: SyncResult,
    private val client: ContentActions,
    private val key: String,
    private val fallbackKey: String,
    private val jobHolder: JobRef,
    private val loadingState: StateHolder,
    private val callback: StreamAction,
    private val resultState: StateHolder,
    private val jobState: StateHolder
) : TwoArgAction {

    override suspend fun invoke(
        scope: Any?,
        continuation: Any?
    ) {
        try {
            val profile = request.profile
            val reporter = LoadingReporter(loadingState, 12)
            val options = ProfileRequest(false)
            // Ordinal 0 uses load and 1 uses loadAlternative; any other ordinal throws and is
            // reported through showError.
            val loaded = when (profile.type.ordinal) {
                0 -> loader.load(request, options, reporter)
                1 -> loader.loadAlternative(request, options, reporter)
                else -> throw NoWhenBranchMatchedException()
            }
            when (loaded) {
                is SuccessResult -> {
                    loadingState.value = null
                    val updated = loader.applyResult(request, loaded)
                    // Keeps the profile's own lastUpdatedAtMillis rather than the value
                    // applyResult produced.
                    val copied = updated.copy(lastUpdatedAtMillis = profile.lastUpdatedAtMillis)
                    JsonObjects.dispatch(callback, copied)
                    client.messages.show(key)
                }

                is FailureResult -> {
                    resultState.value = FailureState(request, loaded)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported as an error.
            throw e
        } catch (t: Throwable) {
            // Other failures are reported and not rethrown.
            client.messages.showError(t, fallbackKey)
        } finally {
            // Clears the job slot only if it still holds this job, so a newer job that replaced it
            // stays tracked.
            if (jobState.value === jobHolder.job) jobState.value = null
            loadingState.value = null
        }
    }

}
