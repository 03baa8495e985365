/*
 * The engine watchdog of the running proxy. ProxyBackend starts it once the VPN service runs the
 * profile ([watch]) and ends it with the proxy ([unwatch]); its loop is ProxyWatchdogCoroutine.
 * After each quiet spell of debounceMillis without a [poke], [action] checks that the engine still
 * runs while the service does. An engine that stopped under the running service is logged, shown
 * as a FAILURE status and a message, and the proxy is restarted through ProxyServiceUseCase; when
 * the restart fails too, the proxy is stopped.
 */
package unnamed

import android.content.Context
import app.AsteriskApplication
import engine.vpn.AsteriskVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.asterisk.zcc.ameta.R
import org.json.JSONObject
import prinenix.Prinenix

class ProxyWatchdog(private val context: Context, @JvmField val debounceMillis: Long = 1000L) {
    /** Set when a poke comes in while a check runs: the next check waits out another quiet spell. */
    @JvmField val store = MutableStateFlow(false)
    @JvmField val signals = Signals()
    /** The pokes that restart the quiet spell (a change the engine may still be settling from). */
    @JvmField val pokes = Channel<Unit>(Channel.CONFLATED)

    /** Whether a check runs now: B ends one, w begins one. */
    class Signals {
        @JvmField val checking = MutableStateFlow(false)
        fun B() { checking.value = false }
        fun w() { checking.value = true }
    }

    fun poke() {
        if (signals.checking.value) store.value = true
        pokes.trySend(Unit)
    }

    suspend fun action() {
        // Only a session of this app, whose engine the service started, is watched. The engine is
        // read first: a stop clears MihomoCore.active before it ends the engine, so an engine seen
        // stopped while the flags still stand stopped on its own.
        if (engineRuns() || !AsteriskVpnService.running || !MihomoCore.active) return
        val app = context.applicationContext as AsteriskApplication
        val message = app.getString(R.string.proxy_core_stopped_restarting)
        AppLog.error(TAG, "The Mihomo core stopped while the VPN Service runs", null)
        StatusRepository.status.value = StatusSnapshot("vpn", System.currentTimeMillis(), message, StatusKind.FAILURE, "", "")
        val notifier = ContentActions.of(app).notifier
        showNotice(notifier, message)
        // A watch ended meanwhile (the proxy was stopped or restarted) leaves the proxy alone.
        currentCoroutineContext().ensureActive()
        // The restart stops this watchdog (ProxyBackend.stopProxy), so it runs apart from it.
        restarts.launch {
            val settings = app.component.settings.value as AppState
            val useCase = ProxyServiceUseCase(ProxyBackend(app))
            if (useCase.restart(settings) is ProxyResult) {
                AppLog.error(TAG, "The restart after the core stopped failed; stopping the proxy", null)
                useCase.stop(settings.runMode)
            }
        }
    }

    /** Whether the engine says it runs a configuration. */
    private fun engineRuns(): Boolean = JSONObject(Prinenix.capabilities()).optBoolean("running")

    fun onError(e: Throwable) = AppLog.warn(TAG, "The watchdog's check failed", e)

    companion object {
        private const val TAG = "ProxyWatchdog"
        private val restarts = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        @Volatile private var job: Job? = null

        /** Starts watching the running proxy's engine (ending any earlier watch). */
        @JvmStatic
        fun watch(context: Context) {
            unwatch()
            val watchdog = ProxyWatchdog(context)
            job = restarts.launch(block = ProxyWatchdogCoroutine(watchdog))
            watchdog.poke()
        }

        @JvmStatic
        fun unwatch() {
            job?.cancel()
            job = null
        }
    }
}
