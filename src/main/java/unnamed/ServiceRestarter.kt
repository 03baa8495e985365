/*
 * The first class restarts the service with the current VPN settings and reports any failure, and
 * the second runs a task and reports its result. ServiceRestarter builds a new config, restarts
 * the service, pushes the update and then clears the restarting flag. On failure it hands the
 * message to the ErrorReporter listeners if there are any, and otherwise to [failure].
 * TaskResultReporter resolves a handle and runs the task, forwarding progress as it goes. It then
 * stamps the finish time and runs the report in ReportContext.DEFAULT before it returns the
 * result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Restarts the service with the current VPN settings applied to [config].
 * On failure the error is logged and shown, falling back to [message] when it has no text.
 */
class ServiceRestarter(
    private val state: ServiceManager,
    private val config: ServiceConfig,
    private val vpnState: VpnSettings,
    private val update: (ConfigUpdate) -> Unit,
    private val screenState: ServiceScreenState,
    private val message: String,
    private val failure: MessageHost,
) : suspend () -> Unit {

    override suspend fun invoke() {
        try {
            // Only the vpn field is replaced, with the conversion of the current [vpnState]; every
            // other setting comes from [config].
            val restarted = state.service.restart(config.copy(vpn = toVpnConfig(vpnState)))
            update(ConfigUpdate(restarted, 1))
            // The restarting flag is cleared here on success; the catch block clears it on
            // failure.
            screenState.restarting.value = false
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // being logged and shown as a restart failure.
            if (e is CancellationException) {
                throw e
            }
            screenState.restarting.value = false
            AppLog.error("ServiceControl", "Failed to restart asteriskd", e)
            // A null, empty or blank message such as "  " falls back to [message].
            val text = e.message?.takeUnless { it.isBlank() } ?: message
            // While someone listens for errors, hand the message over to them instead.
            if (ErrorReporter.listeners.get() > 0) {
                val pending = ErrorReporter.pending
                pending.publish(null, text)
                // The listener count may have dropped to zero after the first check. If someone is
                // still listening, the published text is theirs; otherwise it is revoked and sent
                // through [failure] below.
                if (ErrorReporter.listeners.get() > 0) {
                    return
                }
                pending.revoke(text, null)
            }
            // This is reached when nobody was listening, or when the only listener went away
            // before the publish could be kept.
            failure.messages.send(text)
        }
    }
}

/** Runs a task, then reports its result together with the time it finished. */
class TaskResultReporter(
    private val key: TaskKey,
    private val taskConfig: TaskConfig,
    private val input: TaskInput,
    private val resolveHandle: (TaskKey) -> TaskHandle,
    private val onProgress: (Any?, Any?) -> Any?,
    private val onResult: (Any?, Any?, Any?) -> Any?,
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        val handle = resolveHandle(key)
        val result = runTask(key, taskConfig, input, handle, ProgressForwarder(onProgress, key, 19))
        // The time is read after runTask returns, so it marks when the task finished rather than
        // when it started.
        val finishedAt = TimeSources.system.clock().now()
        // withContext suspends until ReportResult completes, so the result is returned only after
        // it has been reported.
        withContext(ReportContext.DEFAULT, ReportResult(onResult, key, result, finishedAt))
        return result
    }
}
