/*
 * Switches the app to a requested run mode. The mode is first normalised and checked against
 * PolicyDelegate. NetworkChecker must allow any change that involves TUN or a session. The current
 * mode is then re-applied through ProfileRepository, and an optional session task runs. The
 * returned result reports success, stop or failure together with a running flag, while
 * cancellation is always rethrown.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

class RunModeSwitcher(
    context: Context,
    val controller: ProfileRepository,
    val handler: NetworkChecker,
    val runner: SessionRunner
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
            // becomes RunResultError.
            if (selected) requested else 0
        } catch (e: Throwable) {
            if (e is CancellationException) throw e

            return RunResultError(e)
        }

        val currentMode = app.runMode
        val isRunning = app.isRunning
        // When nothing changes, it returns early without any checks, so a switch from 2 to 2 just
        // reports the current running flag.
        if (currentMode == targetMode) return RunResultSuccess(currentMode, isRunning)

        val targetIsTun = RunModes.isTunMode(targetMode)
        // TUN counts as active when the current mode is TUN and the app is either running or
        // enabled in its options.
        val tunActive = RunModes.isTunMode(app.runMode) && (isRunning || app.options.enabled)
        val needsCheck = tunActive || app.sessionRequired || targetIsTun

        if (needsCheck) {
            val allowed = handler.check()
            if (!allowed) return RunResultStopped(app.isRunning)
        }

        val shouldApply = tunActive
        var running = false

        // This applies app.runMode, the current mode, not targetMode, and running stays false when
        // the block is skipped.
        if (app.isRunning || shouldApply) {
            val appliedMode = app.runMode
            val result = runCatching {
                if (RunModes.isTunMode(appliedMode)) {
                    controller.applyTunMode(appliedMode)
                } else {
                    controller.applyMode(appliedMode)
                }
            }

            val error = result.exceptionOrNull()

            if (error != null) {
                if (error !is CancellationException) return RunResultFailure(error)
                throw error
            }

            running = result.getOrThrow().running
        }

        // The session task runs only for non-TUN targets, and its outcome can end the switch as
        // stopped or failed.
        if (app.sessionRequired && !targetIsTun) {
            val next = runner.queue.execute(SessionTask(runner, null, 0)) as SessionOutcome

            when (next) {
                SessionOutcome.Ok -> Unit

                SessionOutcome.Stopped -> {
                    return RunResultStopped(running)
                }

                is SessionOutcome.Error -> {
                    return RunResultFailure(next.error)
                }
            }
        }

        // Every target except mode 2 clears the tun2socks log, and a failed delete is only logged,
        // so it never fails the switch.
        if (targetMode != 2) {
            try {
                LogFiles.deleteTun2socksLog(context)
            } catch (e: Throwable) {
                Logger.log("SwitchRunMode", "Failed to delete tun2socks log", e)
            }
        }

        // This reads app.runMode again, so the watcher stops only when the app's current mode is
        // TUN.
        if (RunModes.isTunMode(app.runMode)) StateWatcher.stop()
        return RunResultSuccess(targetMode, running)
    }
}
