package features.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.AppState
import unnamed.ProfileLookup
import unnamed.ProxyBackend
import unnamed.ProxyResult
import unnamed.ProxyServiceUseCase

/**
 * Boot auto-connect: when the device has booted and the settings ask for auto-connect with a
 * profile selected, the proxy starts through [ProxyServiceUseCase]. Without the VPN consent, which
 * a boot receiver cannot ask for, it only logs.
 */
class AutoConnectBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!shouldAutoConnect(context, intent.action)) {
            return
        }
        val pendingResult = goAsync()
        val app = context.applicationContext
        scope.launch {
            try {
                if (VpnService.prepare(app) != null) {
                    AppLog.warn("AutoConnectBoot", "Auto connect skipped because the VPN permission is missing", null)
                } else {
                    val settings = (app as AsteriskApplication).component.settings.value as AppState
                    val outcome = ProxyServiceUseCase(ProxyBackend(app)).start(settings)
                    if (outcome is ProxyResult) {
                        AppLog.error("AutoConnectBoot", "Auto connect failed", outcome.failure())
                    } else {
                        AppLog.info("AutoConnectBoot", "Auto connect started the proxy")
                    }
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        /** A finished boot, with auto-connect on, a profile selected and the proxy not running yet. */
        @JvmStatic
        fun shouldAutoConnect(context: Context, action: String?): Boolean {
            if (action != Intent.ACTION_BOOT_COMPLETED && action != Intent.ACTION_LOCKED_BOOT_COMPLETED) {
                return false
            }
            val settings = (context.applicationContext as AsteriskApplication).component.settings.value as AppState
            return settings.enableAutoConnect && !settings.proxyRunning && ProfileLookup.activeProfile(settings) != null
        }
    }
}
