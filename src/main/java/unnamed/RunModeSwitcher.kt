/*
 * Switches the app to a requested run mode. The mode is first normalised and checked against
 * PolicyDelegate. NetworkChecker must allow any change that involves TUN or the ROOT boot script.
 * A running proxy is then restarted in the target mode through ProfileRepository, and the boot
 * script is refreshed. The returned result reports success, stop or failure together with a
 * running flag, while cancellation is always rethrown.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

class RunModeSwitcher(
    context: Context,
    val controller: ProfileRepository,
    val handler: NetworkChecker,
    val runner: RootBootScriptHost
) {
    val context: Context = context.applicationContext

    suspend fun run(app: AppState, mode: Int): RunResult {
        // Any value outside 1 to 4 falls back to mode 0, so a request for mode 7 becomes 0.
        val requested = when (mode) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 0
        }

        val targetMode = try {
            val selected = PolicyDelegate.isSupported(requested)

            // An unsupported mode also falls back to 0 instead of failing, and a thrown error
            // becomes StopFailed.
            if (selected) requested else 0
        } catch (e: Throwable) {
            if (e is CancellationException) throw e

            return StopFailed(e)
        }

        val currentMode = app.runMode
        val isRunning = app.proxyRunning
        // When nothing changes, it returns early without any checks, so a switch from 2 to 2 just
        // reports the current running flag.
        if (currentMode == targetMode) return RunSuccess(currentMode, isRunning)

        val targetIsTun = RunModes.isTunMode(targetMode)
        // TUN counts as active when the current mode is TUN and the app is either running or
        // its Wi-Fi rule (service control) is on.
        val tunActive = RunModes.isTunMode(app.runMode) && (isRunning || app.serviceControl.wifiRuleEnabled)
        val needsCheck = tunActive || app.enableRootBootScript || targetIsTun

        if (needsCheck) {
            val allowed = handler.check()
            if (!allowed) return RootUnavailableState(app.proxyRunning)
        }

        val shouldApply = tunActive
        var running = false

        // Leaving TUN stops its state watcher before the restart, whose new root session (if any)
        // is then watched on its own.
        if (RunModes.isTunMode(app.runMode)) StateWatcher.stop()

        // This applies targetMode (app still holds the mode being left), and running stays false
        // when the block is skipped.
        if (app.proxyRunning || shouldApply) {
            val appliedMode = targetMode
            val result = runCatching {
                if (RunModes.isTunMode(appliedMode)) {
                    controller.applyTunMode(appliedMode)
                } else {
                    controller.applyMode(appliedMode)
                }
            }

            val error = result.exceptionOrNull()

            if (error != null) {
                if (error !is CancellationException) return StopFailed(error)
                throw error
            }

            running = result.getOrThrow().running
        }

        // The root boot script's refresh runs only for non-TUN targets, and its outcome can end
        // the switch as stopped (no root) or failed.
        if (app.enableRootBootScript && !targetIsTun) {
            val next = runner.executor.execute(RootScriptTask(app, runner)) as RootBootResult

            when (next) {
                RootBootResult.Skipped -> Unit

                RootBootResult.Unavailable -> {
                    return RootUnavailableState(running)
                }

                is RootBootFailure -> {
                    return StopFailed(next.error)
                }
            }
        }

        // Every target except mode 2 clears the tun2socks log, and a failed delete is only logged,
        // so it never fails the switch.
        if (targetMode != 2) {
            try {
                LogFiles.deleteTun2socksLog(context)
            } catch (e: Throwable) {
                AppLog.warn("SwitchRunMode", "Failed to delete tun2socks log", e)
            }
        }

        return RunSuccess(targetMode, running)
    }
}
