package unnamed

import android.content.Context
import android.net.VpnService
import app.AsteriskApplication
import engine.vpn.AsteriskVpnService
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs one automation command for BroadcastControlReceiver (ActionCoroutine case 2, under the
 * receiver's lock). It is refused, with a log line, unless the settings' broadcast control
 * (`enableBroadcastControl`) is on. Otherwise Toggle, Start and Stop go through
 * [ProxyServiceUseCase] on a [ProxyBackend], the program's own start path: a start needs a
 * selected profile and the VPN consent, which a broadcast cannot ask for (it logs that instead).
 */
class ControlExecutor(private val context: Context) {
    /** [run] with an explicit continuation: the result, or the suspended marker. */
    fun execute(command: ControlCommand, continuation: Continuation): Any? =
        (suspend { run(command) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(command: ControlCommand) {
        val app = context.applicationContext
        val settings = (app as AsteriskApplication).component.settings.value as AppState
        if (!settings.enableBroadcastControl) {
            AppLog.warn(TAG, "Broadcast control ${command.action} refused: broadcast control is off in the settings", null)
            return
        }
        val running = AsteriskVpnService.running || RootRunMode.sessionPid(app) != 0L
        val start = when (command) {
            ControlCommand.Toggle -> !running
            ControlCommand.Start -> true
            ControlCommand.Stop -> false
        }
        val useCase = ProxyServiceUseCase(ProxyBackend(app))
        if (!start) {
            if (!running) {
                AppLog.info(TAG, "Broadcast control ${command.action}: the proxy is not running")
                return
            }
            val stopped = useCase.stop(settings.runMode)
            if (stopped is ProxyResult) AppLog.error(TAG, "Broadcast control ${command.action} could not stop the proxy", stopped.failure())
            return
        }
        if (running) {
            AppLog.info(TAG, "Broadcast control ${command.action}: the proxy is already running")
            return
        }
        if (ProfileLookup.activeProfile(settings) == null) {
            AppLog.warn(TAG, "Broadcast control ${command.action} refused: no configuration is selected", null)
            return
        }
        if (RootRunMode.modeName(settings.runMode) == null && VpnService.prepare(app) != null) {
            AppLog.warn(TAG, "Broadcast control cannot request VPN permission in the background", null)
            return
        }
        val started = useCase.start(settings)
        if (started is ProxyResult) AppLog.error(TAG, "Broadcast control ${command.action} could not start the proxy", started.failure())
    }

    private companion object {
        const val TAG = "BroadcastControl"
    }
}
