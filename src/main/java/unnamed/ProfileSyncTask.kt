package unnamed

import app.AsteriskApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The sync that a profile selection starts (SubscriptionLaunchTask), kind 2: when the proxy ran as
 * the profile was selected (settings, the state before the selection), it starts again with the
 * settings as they are now, so that the VPN service loads the selected profile (url, name) into
 * the engine. A failure goes to the content's notifier.
 */
class ProfileSyncTask(
    private val settings: AppState,
    private val actions: ContentActions,
    private val writer: StreamAction,
    private val url: String,
    private val name: String,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 2) { "No profile sync task of kind $kind" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (!settings.proxyRunning) {
            return
        }
        val application = actions.notifier.appContext as AsteriskApplication
        try {
            ProxyServiceUseCase(ProxyBackend(application)).restart(application.component.settings.value as AppState)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            showNotice(actions.notifier, failure.message ?: failure.javaClass.name)
        }
    }
}
