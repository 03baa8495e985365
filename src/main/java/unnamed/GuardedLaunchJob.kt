/*
 * Prepares the runtime and then starts scheduled work. A failure in preparation is logged and
 * written into the runtime's UI state, and no tasks start. A CancellationException is rethrown
 * instead.
 */
package unnamed

import java.util.concurrent.CancellationException

class GuardedLaunchJob(
    private val withPrimaryTask: Boolean,
    private val runtime: ForegroundRuntime,
    private val appState: AppState,
    private val probeSettings: ProbeSettings,
    private val apiConfig: ApiConfig,
    private val timeValue: Long,
    private val options: LaunchOptions
) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        val t = runCatching {
            runtime.prepare(appState, probeSettings)
        }.exceptionOrNull()

        if (t != null) {
            if (t is CancellationException) throw t
            runtime.logFailure("Mihomo runtime preparation", t)
            val state = runtime.state
            // Compare-and-set retry: each pass rereads the value, so a concurrent update is not
            // overwritten and the state's other fields are kept.
            while (true) {
                val current = state.value
                val uiState = current as RuntimeUiState
                val status = RuntimeStatus.from(uiState.status)
                // A failure without a message stores an empty string.
                val message = t.message ?: ""
                if (state.compareAndSet(
                        current,
                        uiState.copy(isPreparing = false, status = status, errorMessage = message)
                    )
                ) {
                    break
                }
            }
            return
        }

        // Variant 0 starts only when withPrimaryTask is set; variant 1 always starts after a
        // successful preparation.
        if (withPrimaryTask) {
            CoroutineHelpers.startLaunch(
                scope, null, null,
                ScheduleTaskAction(runtime, apiConfig, probeSettings, timeValue, options, null, 0), 3
            )
        }
        CoroutineHelpers.startLaunch(
            scope, null, null,
            ScheduleTaskAction(runtime, apiConfig, probeSettings, timeValue, options, null, 1), 3
        )
    }
}
