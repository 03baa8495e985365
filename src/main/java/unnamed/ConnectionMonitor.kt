/*
 * Keeps one observable ConnectionState and refreshes its parts (connections, process CPU and
 * memory, traffic statistics, network info and probe target) from several suspending loops and
 * direct calls. Each loop reads settings.state.value, queries the repository or a helper, and
 * folds the result into stateFlow with update. Before writing, the loops check again that
 * monitoring is still enabled for the same profile, so a result that arrives after a profile
 * switch is dropped. Connection refreshes run one at a time through the limiter mutex. CPU usage
 * is derived from consecutive samples kept in latestSample and lastKey, which only recordSamples
 * reads or writes.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Construction launches the startup block at once, so the scope must be live when an instance is
 * created.
 */
class ConnectionMonitor(
    val scope: CoroutineScope,
    context: Context,
    networkChecker: NetworkChecker,
    val settings: ProfileConfig,
    val repository: ScriptSession,
) {
    /**
     * Baseline sample for the next CPU delta. It is cleared when monitoring is disabled, or when a
     * primary-profile read returns nothing.
     */
    var latestSample: ProcessSample? = null
    /**
     * Key of the reading that produced latestSample. It is compared by identity, so any new key
     * object discards the baseline.
     */
    var lastKey: ProcessKey? = null
    var hasStarted = false
    var lastError: String? = null
    /**
     * Incremented by restartCollection and passed to each ProbeTask, so every launch gets a larger
     * id than the one before.
     */
    var sequence = 0L
    /**
     * The probe job from the latest restartCollection. It is cancelled before a replacement is
     * launched.
     */
    var collectJob: Job? = null

    val appContext: Context = context.applicationContext

    val systemMonitor = ConnectionHelper(context, networkChecker)
    val networkMonitor = ConnectionHelper(context, 6.toByte())
    val statsFlow = CoroutineTask(StatsSource(this, 0.toByte()))
    val database = StatsDatabase(context)
    val cache = TrafficStore(TrafficCache(context, 2.toByte()))
    /**
     * Serializes updateMonitorState, so the placeholder write and the fetched result of one
     * refresh do not interleave with another refresh started by start, closeConnection or
     * pollConnections.
     */
    val limiter = Mutex()
    val pollState = MutableStateFlow(emptyMap<String, Any>())
    val trafficFlow = CoroutineTask(TrafficSource(this, 2.toByte()))
    /**
     * The initial state reports the service as not running, with empty process stats (sampledAt 0,
     * empty histories), empty traffic snapshots and probe defaults read under ProbeDefaults.lock.
     */
    val stateFlow: MutableStateFlow<ConnectionState> = run {
        val probe = synchronized(ProbeDefaults.lock) { ProbeDefaults.current }
        val network = NetworkState(false, NetworkInfo(), probe)
        val noPoints = emptyList<CpuPoint>()
        val process = ProcessStats(null, null, null, null, 0L, null, null, null, noPoints, noPoints)
        val connections = ConnectionsState()
        val details = DetailsState()
        val stats = StatsSnapshot(
            null, null, null, null,
            TrafficSnapshot(), TrafficSnapshot(), TrafficSnapshot(),
            emptyMap()
        )
        MutableStateFlow(ConnectionState(false, process, connections, details, stats, network))
    }

    /**
     * Read-only view of stateFlow for consumers; all writes go through stateFlow.update in this
     * class.
     */
    val stateSnapshot: StateFlow<ConnectionState> = stateFlow.asStateFlow()

    /**
     * Settings are mapped, deduplicated, passed through MonitorFlow and deduplicated again, so
     * collectors see only changed values.
     */
    val sharedFlow = MonitorFlow(
        MappedFlow(settings.state, 24.toByte()).distinctUntilChanged(),
        this,
        1.toByte()
    ).distinctUntilChanged()

    /**
     * The init block comes after every property declaration, so the launched startup block sees
     * all of them initialized.
     */
    init {
        scope.launch(block = MonitorStartup(this, null, 1.toByte()))
    }

    /**
     * On success the full connection list is refreshed at once; a failure is returned unchanged
     * and leaves the state as it is.
     */
    suspend fun start(): Result<Unit> {
        val result = repository.start(settings.state.value)
        if (result.isSuccess) {
            updateMonitorState(true)
        }
        return result
    }

    /**
     * Requests for ids missing from the current snapshot count as success without calling the
     * repository. A repository failure is returned without refreshing. A false result is only
     * logged, and a full refresh follows.
     */
    suspend fun closeConnection(connectionId: String): Result<Unit> {
        val known = stateFlow.value.connections.snapshot.connections.any { connection -> connection.id == connectionId }
        if (!known) {
            ConnectionLog.log("MonitoringRepository", "Discarded close request for vanished connection: $connectionId")
            return Result.success(Unit)
        }

        val currentProfile = settings.state.value
        // getOrElse with return leaves closeConnection directly, carrying the repository's
        // exception.
        val closed = repository.closeConnection(currentProfile, connectionId).getOrElse { return Result.failure(it) }

        if (closed == false) {
            ConnectionLog.log("MonitoringRepository", "Connection vanished before it could be closed: $connectionId")
        }

        updateMonitorState(true)
        return Result.success(Unit)
    }

    /**
     * Refreshes immediately and then once per interval milliseconds until the calling coroutine is
     * cancelled.
     */
    suspend fun pollConnections(interval: Long, nonCritical: Boolean) {
        while (coroutineContext.isActive) {
            updateMonitorState(nonCritical)
            delay(interval.milliseconds)
        }
    }

    /**
     * Despite the name, this loop maintains process.memory and memoryLimit. Both are cleared while
     * disabled, filled only for root profiles, and left untouched for other profiles.
     */
    suspend fun refreshTrafficLimit(interval: Long) {
        while (coroutineContext.isActive) {
            val appState = settings.state.value
            if (!appState.enabled) {
                stateFlow.update { it.copy(process = it.process.copy(memory = null, memoryLimit = null)) }
            } else if (StatusCheck.isRoot(appState.profile)) {
                val memory = repository.readMemoryUsage(appState)
                // A limit of zero or less counts as unknown, so the previous memoryLimit is kept.
                val limit = repository.runtime.value.limits.memory.takeIf { it > 0L }
                stateFlow.update { state ->
                    val current = settings.state.value
                    // readMemoryUsage suspended, so the profile is checked again here. If the
                    // profile changed or monitoring was disabled meanwhile, the reading is
                    // discarded.
                    if (current.enabled && current.profile == appState.profile) {
                        val process = state.process
                        state.copy(
                            process = process.copy(
                                memory = memory ?: process.memory,
                                memoryLimit = limit ?: process.memoryLimit
                            )
                        )
                    } else {
                        state
                    }
                }
            }
            delay(interval.milliseconds)
        }
    }

    /**
     * Each pass takes one process reading, derives CPU usage against the stored baseline, and
     * rebuilds the process stats. When nonCritical is true, it also keeps a one-hour and a
     * fifteen-minute point history.
     */
    suspend fun recordSamples(interval: Long, nonCritical: Boolean) {
        while (coroutineContext.isActive) {
            val appState = settings.state.value
            if (!appState.enabled) {
                // Disabling drops the baseline, so the first sample after re-enabling falls back
                // to the lifetime average.
                latestSample = null
                lastKey = null
                stateFlow.update {
                    it.copy(
                        process = it.process.copy(
                            cpuUsage = null,
                            processKey = null,
                            clockTicks = null,
                            sampledAt = 0L,
                            pid = null
                        )
                    )
                }
            } else {
                // The stat read runs on the IO dispatcher. A null reading means nothing could be
                // read this pass.
                val reading: ProcessReading? =
                    withContext(Dispatchers.IO, ProcessStatTask(appState, systemMonitor, null, 2.toByte()))
                val isPrimary = appState.profile == 0
                var previous = latestSample
                // A null reading also differs from a non-null lastKey, so the baseline is dropped
                // in that case too.
                if (lastKey !== reading?.key) {
                    previous = null
                }
                // Matching pid and start time tell a continuing process apart from a new one that
                // reused the pid.
                val sameProcess = previous != null && reading != null &&
                    previous.pid == reading.sample.pid && previous.startTime == reading.sample.startTime

                // CPU usage in percent of one core, capped at the number of cores
                val cpuUsage: Double? = if (reading != null) {
                    val sample = reading.sample
                    val ticksPerSecond = reading.clockTicks
                    val cpuTicks = sample.cpuTicks
                    val cores = sample.cores
                    if (previous != null && previous.pid == sample.pid && previous.startTime == sample.startTime) {
                        // Example: 4 cores, tickDelta 50 and timeDelta 1000 give 50 * 400 / 1000 =
                        // 20.0, and the cap is 400.0.
                        val tickDelta = cpuTicks - previous.cpuTicks
                        val timeDelta = sample.timestamp - previous.timestamp
                        // A negative tick delta, an unchanged timestamp or zero cores yields no
                        // value rather than a wrong one.
                        if (tickDelta >= 0L && timeDelta > 0L && cores > 0) {
                            val maxUsage = cores * 100.0
                            (tickDelta * maxUsage / timeDelta).coerceIn(0.0, maxUsage)
                        } else {
                            null
                        }
                    } else if (ticksPerSecond != null && ticksPerSecond > 0L && cpuTicks >= 0L) {
                        // No previous sample: average over the process lifetime
                        val uptime = sample.uptime
                        // Example: cpuTicks 200, uptime 10000, ticksPerSecond 100 give 200 * 1000
                        // / 10000 / 100 * 100 = 20.0.
                        if (uptime > 0L && cores > 0) {
                            (cpuTicks * 1000.0 / uptime / ticksPerSecond * 100.0).coerceIn(0.0, cores * 100.0)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                // A failed read on a non-primary profile keeps the old baseline, so the next good
                // read can still compute a delta.
                if (reading != null) {
                    latestSample = reading.sample
                    lastKey = reading.key
                } else if (isPrimary) {
                    latestSample = null
                    lastKey = null
                }

                // Wall-clock time stamps the history points, while sampledAt below uses
                // elapsedRealtime.
                val now = System.currentTimeMillis()
                stateFlow.update { state ->
                    val current = settings.state.value
                    if (current.enabled && current.profile == appState.profile) {
                        val process = state.process
                        // Only non-primary profiles carry the previous process fields forward as
                        // fallbacks. On the primary profile, missing values become null.
                        val kept = if (!isPrimary) process else null
                        // The primary profile takes memory from the reading. Other profiles keep
                        // the memory written by refreshTrafficLimit.
                        val memory = if (isPrimary) reading?.memory else process.memory
                        val point = CpuPoint(now, cpuUsage, memory)
                        // When nonCritical is false, no history is built and both lists are stored
                        // empty.
                        val history = if (nonCritical) {
                            // A reading with a new process key starts the history over.
                            val points = if (reading != null && process.processKey !== reading.key) {
                                emptyList()
                            } else {
                                process.history
                            }
                            // Keep at most one hour of points
                            val hourStart = now - 3600000L
                            var firstInHour = points.indexOfFirst { it.time >= hourStart }
                            if (firstInHour < 0) {
                                firstInHour = points.size
                            }
                            // At most the newest 3600 old points are kept, 3601 with the new
                            // point. Example: 4000 points all inside the hour give hourFrom 400.
                            val hourFrom = maxOf(firstInHour, points.size - 3600)
                            val hour = ArrayList<CpuPoint>((points.size - hourFrom + 1).coerceAtMost(3601))
                            for (index in hourFrom until points.size) {
                                val existing = points[index]
                                // Points stamped later than now, for example after the clock moved
                                // back, are dropped.
                                if (existing.time <= now) {
                                    hour.add(existing)
                                }
                            }
                            hour.add(point)
                            // The last fifteen minutes of that hour
                            val quarterStart = now - 900000L
                            var firstInQuarter = hour.indexOfFirst { it.time >= quarterStart }
                            if (firstInQuarter < 0) {
                                firstInQuarter = hour.size
                            }
                            // Keeps at most 901 points. Example: 3601 points all inside fifteen
                            // minutes give quarterFrom 2700.
                            val quarterFrom = maxOf(firstInQuarter, hour.size - 901)
                            val recent = ArrayList<CpuPoint>(hour.size - quarterFrom)
                            for (index in quarterFrom until hour.size) {
                                recent.add(hour[index])
                            }
                            CpuHistory(recent, hour)
                        } else {
                            null
                        }
                        // && binds tighter than ||. The previous CPU value is reused only when
                        // kept exists and either the read failed or the process is unchanged.
                        val cpu = cpuUsage ?: if (reading != null && !sameProcess || kept == null) null else kept.cpuUsage
                        // The primary profile never shows a memory limit; other profiles keep the
                        // one refreshTrafficLimit stored.
                        val limit = if (isPrimary) null else process.memoryLimit
                        val key = if (reading != null) reading.key else kept?.processKey
                        val clockTicks = reading?.clockTicks ?: kept?.clockTicks
                        // The sample time is refreshed only when the reading carried a clock-tick
                        // rate. Otherwise the kept value or 0 is used.
                        val sampledAt = if (reading?.clockTicks != null) {
                            SystemClock.elapsedRealtime()
                        } else {
                            kept?.sampledAt ?: 0L
                        }
                        val pid = if (reading != null) reading.sample.pid else kept?.pid
                        state.copy(
                            process = ProcessStats(
                                cpu,
                                memory,
                                key,
                                clockTicks,
                                sampledAt,
                                pid,
                                limit,
                                interval,
                                history?.recent ?: emptyList(),
                                history?.hour ?: emptyList()
                            )
                        )
                    } else {
                        state
                    }
                }
            }
            delay(interval.milliseconds)
        }
    }

    /**
     * Reruns whenever the deduplicated profile or runtime projection changes. collectLatest
     * cancels the running IntervalCollector block before starting the next one.
     */
    suspend fun collectTraffic(timeout: Long) {
        val profiles = MappedFlow(settings.state, 20.toByte()).distinctUntilChanged()
        val runtime = MappedFlow(repository.runtime, 21.toByte()).distinctUntilChanged()
        CombinedFlow(profiles, runtime, CombineStep(3, null), 1.toByte())
            .distinctUntilChanged()
            .collectLatest(IntervalCollector(this, timeout, null))
    }

    /**
     * Once per interval, writes session traffic to the database while tracking is active and
     * publishes per-day totals. When tracking is off, it publishes the stored counter without
     * session totals.
     */
    suspend fun flushStats(interval: Long) {
        try {
            while (coroutineContext.isActive) {
                val snapshot = repository.runtime.value
                val currentState = settings.state.value
                val tracking = currentState.enabled && snapshot.running && snapshot.session.tracking
                val today = dayKey(System.currentTimeMillis())
                if (!tracking) {
                    // The counter is read while holding the database's monitor.
                    val counter = synchronized(database) { database.counter }
                    updateStats(counter, today, null)
                } else {
                    val session = snapshot.session
                    val startedAt = session.counters.startedAt
                    val mode = if (StatusCheck.isRoot(currentState.profile)) "root" else "embedded"
                    // The day key comes from the session start, not from today, so a session that
                    // crosses midnight stays under its starting day.
                    val counter = database.record(
                        TrafficRecord(session.uploaded, session.downloaded, startedAt, dayKey(startedAt), mode)
                    ).counter
                    val counters = session.counters
                    updateStats(
                        counter,
                        today,
                        SessionTotals(counters.uploaded, counters.downloaded, session.uploaded, session.downloaded)
                    )
                }
                delay(interval.milliseconds)
            }
        } finally {
            // The finally block runs FlushTask under NonCancellable on IO, so the closing flush
            // completes even when the loop ends by cancellation.
            withContext(NonCancellable + Dispatchers.IO, FlushTask(this, null, 10.toByte()))
        }
    }

    /**
     * nonCritical true fetches the full connection list and merges it with the previous snapshot.
     * False fetches only counts and drops any snapshot. When disabled, the state is set to
     * ServiceStopped without a fetch.
     */
    suspend fun updateMonitorState(nonCritical: Boolean) {
        limiter.withLock {
            val state = settings.state.value
            if (!state.enabled) {
                stateFlow.update { it.copy(connections = ConnectionsState(status = LoadStatus.ServiceStopped)) }
                return
            }

            stateFlow.update { current ->
                val connections = current.connections
                if (nonCritical) {
                    // A timestamp of 0 marks an empty snapshot. Loading is shown only before the
                    // first snapshot, so an existing list stays visible during a refresh.
                    if (connections.snapshot.timestamp == 0L) {
                        current.copy(connections = connections.copy(status = LoadStatus.Loading, error = ""))
                    } else {
                        current
                    }
                } else {
                    // A counts-only refresh has no use for a full snapshot, so any existing one is
                    // cleared first.
                    if (connections.snapshot.timestamp > 0L) {
                        current.copy(connections = connections.copy(snapshot = ConnectionSnapshot()))
                    } else {
                        current
                    }
                }
            }

            if (nonCritical) {
                repository.fetchConnections(state)
                    .onSuccess { fetched ->
                        val counts = countConnections(fetched.connections)
                        stateFlow.update { current ->
                            val previous = current.connections.snapshot.takeIf { it.timestamp > 0L }
                            val merged = mergeSnapshots(previous, fetched)
                            val entries = merged.connections
                            current.copy(
                                connections = ConnectionsState(
                                    counts.total,
                                    counts.tcp,
                                    counts.udp,
                                    totalOf(entries) { it.upload },
                                    totalOf(entries) { it.download },
                                    merged.uploadTotal,
                                    merged.downloadTotal,
                                    merged,
                                    LoadStatus.Available
                                )
                            )
                        }
                    }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        // The last good snapshot is kept and marked stale when one existed.
                        // Cancellation was rethrown just above, so it never shows as an error.
                        stateFlow.update { current ->
                            val connections = current.connections
                            current.copy(
                                connections = connections.copy(
                                    snapshot = connections.snapshot,
                                    status = LoadStatus.Error,
                                    error = error.message ?: "",
                                    stale = current.connections.snapshot.timestamp > 0L
                                )
                            )
                        }
                    }
            } else {
                // A counts-only success replaces the whole connections state, so no snapshot or
                // totals survive.
                repository.fetchConnectionCounts(state)
                    .onSuccess { counts ->
                        stateFlow.update { current ->
                            current.copy(
                                connections = ConnectionsState(
                                    counts.total,
                                    counts.tcp,
                                    counts.udp,
                                    status = LoadStatus.Available
                                )
                            )
                        }
                    }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        // Unlike the full-list path, this failure keeps no snapshot, and stale is
                        // always false.
                        stateFlow.update { current ->
                            current.copy(
                                connections = current.connections.copy(
                                    snapshot = ConnectionSnapshot(),
                                    status = LoadStatus.Error,
                                    error = error.message ?: "",
                                    stale = false
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Picks one network with capability 12 and publishes its transport, addresses, routes and DNS
     * servers. When there is none, it publishes an empty info that carries only the time.
     */
    fun updateNetworkInfo() {
        val monitor = networkMonitor
        val connectivityManager = monitor.connectivity as ConnectivityManager
        val networks = (monitor.source as NetworkSource).list()
        val entries = networks.mapNotNull { network ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return@mapNotNull null
            val linkProperties = connectivityManager.getLinkProperties(network) ?: return@mapNotNull null
            NetworkEntry(network, networkCapabilities, linkProperties)
        }
        // Capability 12 is the same check that is reported as NetworkInfo.capabilities.
        val candidates = entries.filter { it.capabilities.hasCapability(12) }
        // Prefer non-VPN, then validated, then the active network; the first one wins ties
        val entry = candidates.maxWithOrNull(
            compareBy<NetworkEntry>(
                { !it.capabilities.hasTransport(4) },
                { it.capabilities.hasCapability(16) },
                { it.network == connectivityManager.activeNetwork },
            )
        )
        val info = if (entry == null) {
            NetworkInfo(updatedAt = System.currentTimeMillis())
        } else {
            val capabilities = entry.capabilities
            val properties = entry.properties
            // Addresses that cannot be formatted are dropped and duplicates removed. The lists
            // below split them by '.' and ':'.
            val addresses = properties.linkAddresses.mapNotNull { formatAddress(it.address) }.distinct()
            // The first matching transport in this order wins, so a network with several
            // transports reports only one.
            val transport = if (capabilities.hasTransport(1)) {
                Transport.Wifi
            } else if (capabilities.hasTransport(0)) {
                Transport.Cellular
            } else if (capabilities.hasTransport(3)) {
                Transport.Ethernet
            } else if (capabilities.hasTransport(2)) {
                Transport.Bluetooth
            } else if (capabilities.hasTransport(4)) {
                Transport.Vpn
            } else {
                Transport.Other
            }
            NetworkInfo(
                transport = transport,
                capabilities = capabilities.hasCapability(12),
                validated = capabilities.hasCapability(16),
                linkProperties = properties.interfaceName ?: "",
                ipv4 = addresses.filter { it.contains('.') },
                ipv6 = addresses.filter { it.contains(':') },
                routes = properties.routes.asSequence()
                    .filter { routeInfo -> routeInfo.destination != null }
                    .mapNotNull { routeInfo -> routeInfo.destination?.toString() }
                    .toList(),
                dnsServers = properties.dnsServers.mapNotNull { address -> formatAddress(address) }.distinct(),
                updatedAt = System.currentTimeMillis()
            )
        }
        stateFlow.update { state ->
            state.copy(network = state.network.copy(info = info))
        }
    }

    /**
     * Cancels the previous probe job, publishes the new target at once (DEFAULT when sample is
     * null) and launches a new ProbeTask with the next sequence id.
     */
    fun restartCollection(sample: ProbeTarget?) {
        // The id is taken before the launch, so every probe task receives its own id.
        val id = ++sequence
        collectJob?.cancel()
        stateFlow.update { state ->
            val network = state.network
            state.copy(
                network = network.copy(
                    probe = network.probe.copy(
                        target = if (sample != null) normalizeTarget(sample) else ProbeTarget.DEFAULT
                    )
                )
            )
        }
        collectJob = scope.launch(block = ProbeTask(id, this, sample, null))
    }

    /**
     * Rebuilds stats as a whole. The four session fields come from onStateChange and are all null
     * when it is null. The totals are looked up in the counter map by the day key, with an empty
     * snapshot when that key is missing.
     */
    fun updateStats(
        incrementAndFetch: TrafficCounter,
        connectivityCheck: String,
        onStateChange: SessionTotals?
    ) {
        stateFlow.update { state ->
            val map = incrementAndFetch.map
            state.copy(
                stats = StatsSnapshot(
                    pollRateMillis = onStateChange?.sessionUploaded,
                    currentPolls = onStateChange?.sessionDownloaded,
                    latencyMs = onStateChange?.totalUploaded,
                    cacheTtlMs = onStateChange?.totalDownloaded,
                    totals = map[connectivityCheck] ?: TrafficSnapshot(),
                    days7 = incrementAndFetch.get(7, connectivityCheck),
                    days30 = incrementAndFetch.get(30, connectivityCheck),
                    tags = map
                )
            )
        }
    }
}
