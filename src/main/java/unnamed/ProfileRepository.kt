package unnamed

import android.content.Context
import android.net.VpnService
import org.asterisk.zcc.ameta.R

/**
 * Reapplies the selected profile in another run mode: the application's settings ([component])
 * take the mode, and the running proxy is stopped and started again with them through
 * [ProxyServiceUseCase.restart] on a [ProxyBackend].
 */
class ProfileRepository(context: Context, private val component: AppComponent) {
    private val app = context.applicationContext

    /** The VPN service modes need the VPN consent, which only the home switch can ask for. */
    suspend fun applyMode(mode: Int): ProxyActivation {
        if (RootRunMode.modeName(mode) == null && VpnService.prepare(app) != null) {
            throw SecurityException(app.getString(R.string.error_vpn_permission_denied))
        }
        return applyTunMode(mode)
    }

    /** The root TUN mode runs through the root daemon and needs no VPN consent. */
    suspend fun applyTunMode(mode: Int): ProxyActivation {
        // The settings take the mode first: the root daemon's watcher (StateWatcher) reads it there.
        component.update { current -> SettingsPreferences.with(current as AppState, "runMode", mode) }
        val result = ProxyServiceUseCase(ProxyBackend(app)).restart(component.settings.value as AppState)
        return result as? ProxyActivation ?: throw (result as ProxyResult).failure()
    }
}
