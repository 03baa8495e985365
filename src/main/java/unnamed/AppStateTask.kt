// Version B's app-scope task of the provider-usage retry (RetryProviderUsageAction), the kind picking the body.
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 (the only one the build launches): restarts the running proxy with [state] through the
 * program's restart (LoadPageJob's ProxyServiceUseCase), so the engine loads the profile and
 * fetches its providers again. On success the notifier shows [successMessage] and [onResult] gets
 * the outcome; on failure the notifier shows the error, or [failureMessage] when it has no text.
 */
class AppStateTask(
    private val state: AppState,
    private val services: ContentActions,
    private val onResult: dx1,
    private val successMessage: String,
    private val failureMessage: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 1) { "Unknown kind $kind" }
        when (val outcome = services.restartAction.restart(state)) {
            is OperationError -> showFailure(services.notifier, outcome.error, failureMessage)
            else -> {
                showNotice(services.notifier, successMessage)
                onResult.h(outcome)
            }
        }
    }
}
