/*
 * Suspend helpers that drive the app's long-running and one-shot background work, each writing its
 * results into Compose state holders or a `state` that is changed with `update`. Profile and DNS
 * polling loops run until their owner stops them, and they wait one second between rounds. The
 * traffic notification loop collects a flow and gives up after repeated stream ends. Mutations are
 * serialized through a holder that pairs an atomic current token with a mutex. The remaining
 * functions report failures to a reporter under the caller's tag and rethrow cancellation.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import engine.stats.MihomoTrafficStatsNotificationService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.asterisk.zcc.ameta.R
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun collectProfileState(
    scope: ProfileScope,
    settings: ScriptSession,
    loading: MutableState<ProfileSnapshot?>,
    errorState: MutableState<Boolean>,
    stateHolder: MutableState<ProfileScope>,
    flags: MutableState<Boolean>,
    clock: MutableLongState,
) {
    // Clears the old snapshot and error before the first load, so the UI shows a loading state
    // rather than stale data.
    loading.value = null
    errorState.value = false
    // Polls once per second while the profile stays enabled; a failed load keeps the last snapshot.
    while (scope.enabled) {
        val result = settings.loadProfile(stateHolder.value)
        loading.value = result.getOrNull() ?: loading.value
        errorState.value = result.isFailure
        // The flag is true only when the failure is a `ResultWrapper`; a success or any other
        // exception sets it false.
        flags.value = result.exceptionOrNull() is ResultWrapper
        clock.longValue = System.currentTimeMillis()
        delay(1_000L)
    }
}

internal suspend fun updateDnsEvents(
    ev: EventCollector,
    profile: ProfileController,
    stateHolder: MutableState<DnsState>,
    selection: MutableState<DnsSelection>,
    tag: String,
    doneFlag: MutableState<Boolean>,
) {
    val changed = profile.source.loadDns(ev.name)
    if (changed.isSuccess) {
        var current = stateHolder.value
        val page = current.page
        // Drops every entry with the event's name, so duplicates of that name are all removed at
        // once.
        val retained = page.entries.filter { it.name != ev.name }
        val removed = page.entries.size - retained.size
        if (removed != 0) {
            val totals = DnsStats.summarize(retained)
            // Subtracts the removed count from the known total and floors it at zero; for example,
            // a total of 3 with 5 removed becomes 0, and an unknown null total stays null.
            val updatedTotal = current.total?.let { (it - removed).coerceAtLeast(0) }
            current = current.copy(
                total = updatedTotal,
                matched = totals.matched,
                failed = totals.failed,
                page = page.copy(entries = retained),
            )
        }
        stateHolder.value = current
        val selected = selection.value
        // Removes the same name from the selection so no selected item points at a removed entry.
        selection.value = selected.copy(items = selection.value.items.filter { it.name != ev.name })
    }
    changed.exceptionOrNull()?.let { profile.reporter.record(it, tag) }
    // Cleared on both success and failure, after any error has been recorded.
    doneFlag.value = false
}

internal suspend fun monitorDnsStream(
    monitor: DnsMonitor,
    source: DnsEventSource,
    record: DnsRecordInfo?,
) {
    // Resets the monitor's state only when the record identity changed, and returns early when no
    // record is active.
    readDnsRecords(monitor, record)
    if (record == null || !record.active) {
        return
    }
    val state = monitor.state
    val buffer = DnsEventBuffer(monitor.context, 2000)
    val events = ArrayDeque<DnsEvent>(2000)
    events.addAll(state.value.events)
    // Keys built from each event's stamp pair let the stream skip events already held in `events`.
    val seen = HashSet<DnsEventKey>(2000)
    for (event in events) {
        seen.add(DnsEventKey(event.stamp.first, event.stamp.second))
    }
    // Restarts the stream one second after each end until cancelled or the monitor becomes unavailable.
    while (true) {
        var changed = false
        try {
            coroutineScope {
                // `coroutineScope` waits for any children the stream starts before `finally` runs,
                // so `events` is no longer being changed when it is copied.
                source.stream(monitor, seen, events, buffer) { changed = true }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the loop instead of being handled as a stream failure.
            throw e
        } catch (e: DnsMonitorException) {
            state.update { it.copy(status = DnsEventState.Error, stopped = true) }
            return
        } catch (e: Exception) {
            if (state.value.status != DnsEventState.Error) {
                MihomoLog.warn(
                    "DnsMonitorCollector",
                    "DNS event stream failed (" + e.javaClass.simpleName + ")",
                    null,
                )
            }
        } finally {
            if (changed) {
                // Publishes a snapshot copy only when the stream reported a change, so unchanged
                // rounds do not emit new state.
                state.update { it.copy(events = events.toList()) }
            }
        }
        // Marks the stream as down but not stopped, which separates a retry from the terminal
        // `DnsMonitorException` case.
        state.update { it.copy(status = DnsEventState.Error, stopped = false) }
        delay(1_000L)
    }
}

internal suspend fun runTrafficStats(
    service: MihomoTrafficStatsNotificationService,
    settings: TrafficSettings,
    config: TrafficStatsConfig,
    formatter: StatsFormatter,
) {
    var title = config.title
    if (title.isBlank()) {
        title = service.getString(R.string.proxy_traffic_stats_notification_title)
    }
    var lastTotal = 0L
    var failures = 0
    while (coroutineContext.isActive) {
        val result = runCatching {
            service.trafficClient.trafficFlow(config.detailed, config.endpoint).collect { stats ->
                failures = 0
                lastTotal = service.publishTrafficStats(settings, config, formatter, title, stats, lastTotal)
            }
        }
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException) {
                throw e
            }
            MihomoLog.error("MihomoTrafficStats", "Traffic stats notification stream failed: " + e.message)
        }
        // Stops here if cancellation arrived while the stream was ending, so the failure count is
        // not incremented.
        coroutineContext.ensureActive()
        // Normal completion counts as well as errors. Five consecutive rounds without stats stop
        // the service, which takes about four seconds of delays.
        if (++failures >= 5) {
            MihomoLog.warn(
                "MihomoTrafficStats",
                "Stopping traffic stats notification after repeated stream failures",
                null,
            )
            settings.execute { service.stopSelf() }
            return
        }
        delay(1_000L.milliseconds)
    }
}

internal suspend fun <R> collectPackageMutation(
    pp: MutationHolder,
    block: suspend () -> R,
): R = coroutineScope {
    // Token bound to this scope's Job, so that a later mutation can cancel this one.
    val np = MutationToken(coroutineContext[Job]!!)
    // Claims the holder for this mutation and interrupts the one it replaces.
    while (true) {
        val current = pp.current.get()
        if (current != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The compare-and-set retries when another mutation replaced the holder between `get` and
        // here, so exactly one token wins each swap.
        if (pp.current.compareAndSet(current, np)) {
            current?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    pp.mutex.withLock {
        try {
            block()
        } finally {
            // Clears the holder only if it still holds this token, so a newer mutation's claim is
            // not erased.
            pp.current.compareAndSet(np, null)
        }
    }
}

internal suspend fun FlowCollector<Float>.observeAnimatorScale(
    context: Context,
    resolver: ContentResolver,
    observer: ScaleObserver,
    uri: Uri,
    changes: Channel<Unit>,
) {
    // Registered before the loop and unregistered in `finally`, so the observer is removed even
    // when collection is cancelled.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in changes) {
            // Emits the current global animator duration scale for each element received on
            // `changes`, defaulting to 1.0 when the setting is absent.
            emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f,
                ),
            )
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

internal suspend fun CoroutineScope.collectThroughChannel(
    consumer: EventConsumer,
    producer: EventProducer,
): EventOutcome {
    // With an unlimited buffer, the producer's sends never suspend while the consumer is slower.
    val channel = Channel<Any?>(Channel.UNLIMITED)
    val done = CompletableDeferred<Unit>()
    val job = launch { producer.produce(channel, done) }
    val outcome = EventChannels.await({ channel.receive() }, consumer)
    // Closes the channel and completes `done` so the producer can finish, then joins it before
    // returning the consumer's outcome.
    channel.close()
    done.complete(Unit)
    job.join()
    return outcome
}

internal suspend fun saveProfile(
    writer: ProfileWriter,
    edit: PendingEdit,
    controller: ProfileController,
    successMessage: String,
    tag: String,
    onSaved: (SavedProfile) -> Unit,
    pendingEdit: MutableState<PendingEdit>,
) {
    val reporter = controller.reporter
    val draft = edit.draft
    try {
        val saved = writer.write(draft, edit.options)
        // Keeps the label from the draft's base rather than the label the writer returned.
        val updated = saved.copy(label = draft.base.label)
        ProfileCallbacks.deliver(onSaved, updated, true)
        reporter.notify(successMessage)
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not recorded as a save error or treated as a failed edit.
        throw e
    } catch (e: Throwable) {
        // Puts the edit back into `pendingEdit` before recording the error.
        pendingEdit.value = edit
        reporter.record(e, tag)
    }
}

internal suspend fun applyProxySelection(
    controller: ProfileController,
    group: ProxyGroup,
    node: ProxyNode,
    profile: State<ProfileScope>,
    reporter: EventReporter,
    tag: String,
) {
    val result = controller.session.applySelection(
        profile.value,
        SelectionRequest(4, group.name, node.name),
        profile.value.name,
        node.detail,
    )
    // Only a failure is reported, and a success does nothing further here.
    result.exceptionOrNull()?.let { reporter.record(it, tag) }
}

private suspend fun readDnsRecords(
    ba: DnsMonitor,
    record: DnsRecordInfo?,
) {
    val info = record?.let { DnsInfo(it.id, it.event) }
    // `DnsInfo` equality decides whether anything changes, so repeated calls with the same id and
    // event keep the existing state. A null record yields `ServiceStopped`, and any other record
    // yields `Loading`.
    if (ba.info != info) {
        ba.info = info
        ba.state.value = DnsMonitorState(
            status = if (record == null) DnsEventState.ServiceStopped else DnsEventState.Loading,
        )
    }
}
