package unnamed

import android.net.VpnService
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.asterisk.zcc.ameta.R

/** What a toggle of the home screen's switch shows when done: a message, or a failure with its fallback text. */
class ToggleOutcome(@JvmField val message: String?, @JvmField val failure: Throwable?, @JvmField val fallback: String?)

/**
 * The home screen's switch: with the proxy running it stops it; otherwise, with a selected
 * profile whose configuration file holds something, it asks for the VPN consent when Android
 * wants it (through [request], the activity's intent requester: a suspending (Intent) -> Boolean)
 * and starts the proxy, both through [ProxyServiceUseCase] on a [ProxyBackend].
 */
suspend fun toggleProxy(actions: ContentActions, appState: AppState, request: cb1?, messages: HomeMessages): ToggleOutcome {
    val context = actions.notifier.appContext
    val useCase = ProxyServiceUseCase(ProxyBackend(context))
    if (appState.proxyRunning) {
        val stopped = useCase.stop(appState.runMode)
        return if (stopped is ProxyResult) ToggleOutcome(null, stopped.failure(), messages.stopFailed) else ToggleOutcome(messages.stopped, null, null)
    }
    val profile = ProfileLookup.activeProfile(appState) ?: return ToggleOutcome(messages.noConfiguration, null, null)
    val config = File(actions.cacheDir.dir, "${profile.profileId}.yaml")
    if (!config.isFile || config.length() == 0L) {
        return ToggleOutcome(messages.emptyConfiguration, null, null)
    }
    // The root run modes need no VPN consent.
    val consent = if (RootRunMode.modeName(appState.runMode) == null) VpnService.prepare(context) else null
    if (consent != null) {
        val granted = try {
            request != null && suspendCoroutineUninterceptedOrReturn<Any?> { c -> request.invoke(consent, c) } == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            false
        }
        if (!granted) {
            return ToggleOutcome(null, SecurityException(context.getString(R.string.error_vpn_permission_denied)), messages.startFailed)
        }
    }
    val started = useCase.start(appState)
    return if (started is ProxyResult) ToggleOutcome(null, started.failure(), messages.startFailed) else ToggleOutcome(messages.started, null, null)
}
