package unnamed

import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The job that DeferredActionTask (mode 1) launches after an override script is deleted (kind 5):
 * a running proxy is started again, so that the active profile, which may have used the script,
 * loads without it; then message is shown.
 */
class JobRestartTask(
    private val actions: ContentActions,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 5) { "JobRestartTask kind $kind" }
        val context = actions.notifier.appContext
        if ((actions.runtime.flow.value as MihomoRuntimeState).running) {
            val settings = (context as AsteriskApplication).component.settings.value as AppState
            ProxyServiceUseCase(ProxyBackend(context)).restart(settings)
        }
        showNotice(actions.notifier, message)
    }
}
