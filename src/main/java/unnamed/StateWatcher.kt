/*
 * Watches a state file in the core's run directory and turns each new failure record in it into a
 * FAILURE status on StatusRepository.status. startWatching, stop and reset run under one mutex,
 * which guards the job handles and the active and notifyPending flags. startWatching launches
 * monitor on an IO scope with a supervisor job. monitor polls the file every 500 ms and hands each
 * failure to publishIfChanged with the stamp it read. publishIfChanged locks on state and drops
 * the status unless that stamp is still current and not yet published.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

object StateWatcher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * published holds the stamp last pushed to the flow, and publishIfChanged compares it with
     * state.stamp.
     */
    private val state = MonitorState().apply { published = -1 }

    // 为 true 时允许启动新的监视任务
    private var notifyPending = true

    suspend fun reset() {
        mutex.withLock {
            // Jobs are cancelled and joined before the flags change, so no old monitor runs beside
            // the next one.
            cancelJobs()
            notifyPending = true
            active = false
            state.clear()
        }
    }

    fun publishIfChanged(status: StatusSnapshot, stamp: Long) {
        synchronized(state) {
            val currentStamp = state.stamp
            // 达到最新状态之前禁止通知
            if (stamp != currentStamp || state.published == currentStamp) {
                return
            }

            // published is recorded first, so a second call with the same stamp returns early and
            // each stamp publishes at most once.
            state.published = currentStamp
            val flow = StatusRepository.status
            if (flow.value != status) flow.value = status
        }
    }

    /**
     * This takes no lock itself, and reset and stop call it while holding the mutex.
     */
    suspend fun cancelJobs() {
        pollJob?.cancelAndJoin(); pollJob = null
        watchJob?.cancelAndJoin(); watchJob = null
    }

    suspend fun stop() {
        mutex.withLock {
            // Clearing notifyPending blocks further non-self starts until reset or a self start
            // sets it again.
            notifyPending = false
            active = false
            cancelJobs()
        }
    }

    suspend fun startWatching(
        context: Context,
        checker: NetworkChecker,
        core: CorePaths,
        isSelf: Boolean,
        isVpn: Boolean,
    ) {
        mutex.withLock {
            val app = (context.applicationContext as app.AsteriskApplication).component
            // A serviceClass of 0 refuses the start, and the same test ends monitor's loop.
            if (serviceClass(app) == 0) return
            // Once active is set, VPN requests that are not self are ignored, and a self start
            // sets active only when it is not VPN.
            if (active && isVpn && !isSelf) return

            if (isSelf) active = !isVpn

            // If a watcher is already running, the only change allowed is adding the VPN poll job.
            if (watchJob?.isActive == true) {
                if (isVpn && pollJob == null) pollJob = scope.launch { pollStatus() }
                return
            }

            if (isSelf) notifyPending = true
            if (!notifyPending) return
            // notifyPending is used up here, so a later non-self start returns early.
            notifyPending = false
            // 等待上一个轮询任务完全停止
            pollJob?.cancelAndJoin()
            pollJob = null

            val stateFile = File(PathUtil.join(core.runDir, "asteriskd.state"))
            // Any failure already in the file at this mtime is never reported, because monitor
            // skips codes when modified equals baseline.
            val baseline = stateFile.lastModified()
            state.clear()

            watchJob = scope.launch {
                monitor(context, checker, core, baseline) { serviceClass(app) != 0 }
            }

            if (isVpn && pollJob == null) {
                pollJob = scope.launch { pollStatus() }
            }
        }
    }

    suspend fun monitor(
        context: Context,
        checker: NetworkChecker,
        core: CorePaths,
        baseline: Long,
        isEnabled: () -> Boolean,
    ) {
        val file = File(PathUtil.join(core.runDir, "asteriskd.state"))
        val poll = PollState()
        poll.baseline = baseline
        // MIN_VALUE makes the first positive mtime count as a change.
        poll.lastModified = Long.MIN_VALUE
        var stamp = synchronized(state) { state.stamp }
        while (isEnabled()) {
            currentCoroutineContext().ensureActive()

            val current = synchronized(state) { state.stamp }
            // When the stamp moves, lastCode is forgotten so the same failure code can be reported
            // again under the new stamp.
            if (current != stamp) {
                poll.lastCode = null
                stamp = current
            }

            val modified = file.lastModified()
            // File.lastModified returns 0 for a missing file, so a missing file is skipped.
            if (modified > 0 && modified != poll.lastModified) {
                // 读取或解析失败时视为无状态
                val json = try {
                    FailureInfo.readFile(checker, PathUtil.join(core.runDir, "asteriskd.state"), null)
                        ?.let { JSONObject(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }

                if (json != null) {
                    val failure = json.optJSONObject("failure")
                    val code = failure?.optString("code")?.takeUnless { it.isBlank() }

                    // If a failure disappears while the phase is starting, applying-rules or
                    // running, state is cleared.
                    if (code == null && poll.lastCode != null) {
                        if (listOf("starting", "applying-rules", "running").contains(json.optString("phase"))) {
                            state.clear()
                        }
                    }

                    // lastModified only advances after a successful parse, so an unreadable file
                    // is read again on the next tick.
                    poll.lastModified = modified
                    if (code == null) {
                        poll.lastCode = null
                    } else if (modified != poll.baseline && code != poll.lastCode) {
                        poll.lastCode = code
                        if (isEnabled()) {
                            val now = System.currentTimeMillis()
                            val info = try {
                                FailureInfo.collect(context, checker, core, now)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                null
                            }
                            val errorLog = FailureInfo.readFile(checker, core.dataDir() + "/error.log", 20)

                            val failureCode = requireNotNull(code)
                            // failure is non-null here because code came from it, and the default
                            // of -1 or any negative exit code is dropped.
                            val exitCode = failure!!.optInt("exitCode", -1).takeIf { it >= 0 }
                            val message = failure.optString("message")
                            var mode = json.optString("mode")
                            // 错误日志中最后一个非空行
                            val lastLine = errorLog?.lineSequence()?.lastOrNull { !it.isBlank() }
                            if (mode.isBlank()) mode = "unknown"

                            // For example, code E1, message boom, exitCode 3 and last log line x
                            // give "[E1] boom (exitCode=3)\nx".
                            val text = StringBuilder("[$failureCode] ")
                            text.append(message ?: "")
                            if (exitCode != null) text.append(" (exitCode=$exitCode)")
                            if (lastLine != null && !lastLine.isBlank()) text.append("\n" + lastLine)

                            val status = StatusSnapshot(
                                mode,
                                now,
                                MessageFormatter.format(text.toString()),
                                StatusKind.FAILURE,
                                info?.summary ?: "",
                                info?.details ?: ""
                            )
                            currentCoroutineContext().ensureActive()
                            // This passes the stamp read at the top of the iteration, so if state
                            // moved on during collection, publishIfChanged discards the status.
                            if (isEnabled()) publishIfChanged(status, current)
                        }
                    }
                }
            }

            // delay is also a cancellation point for stop and reset.
            delay(500.milliseconds)
        }
    }

    /** The root run mode the settings pick (1 tproxy, 3 TUN, 4 bpf2socks), 0 for the VPN service modes, which no daemon runs. */
    private fun serviceClass(app: AppComponent): Int = (app.settings.value as AppState).runMode.takeIf { it == 1 || it == 3 || it == 4 } ?: 0

    private suspend fun pollStatus() {
        coroutineScope { }
    }

    /**
     * The mutex guards active, notifyPending, watchJob and pollJob.
     */
    private val mutex = Mutex()

    // 为 true 时忽略 isVpn 且非 isSelf 的启动请求
    private var active = false

    private var watchJob: Job? = null
    private var pollJob: Job? = null
}
