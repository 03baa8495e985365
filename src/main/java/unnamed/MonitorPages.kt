package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Process
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AsteriskApplication
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R
import org.json.JSONObject
import prinenix.Prinenix

/*
 * The monitors' and logs' screens (routes ConnectionsMonitor, NetworkMonitor, TrafficMonitor,
 * ResourceMonitor, CoreLogs and LogcatLogs). The ConnectionsMonitor route draws version B's connections screen
 * (ConnectionsScreenKt.MonitorScreen); ConnectionsMonitorPage is its plain page; the network page is version A's rows and public address probe (PingProbeLambda, over
 * NetworkMonitorModel's store), the probe inside B's public-address section (MonitorNetworkContent), the
 * traffic page is version A's summary content (ComposableBlock), and
 * neither build holds the others' composables, so each is the plain screen of what its route's
 * data reads from the engine (prinenix) and from Android: the connections as MihomoConnectionsState, the interfaces through
 * ConnectivityManager, the memory and CPU samples, the engine's log lines
 * kept to the file that CoreLogFile names, and the program's own log.
 */

/** One of the engine's connections as the connections monitor lists it. */
data class ConnectionRow(
    val id: String, val source: String, val target: String, val rule: String, val chains: String,
    val upload: Long, val download: Long, val uploadRate: Long, val downloadRate: Long, val process: String,
)

/** Reads the engine's connections ("/connections"), with rates against [previous]; empty when the engine is not running. */
fun readConnections(previous: MihomoConnectionsState): MihomoConnectionsState {
    val now = System.currentTimeMillis()
    val root = runCatching { JSONObject(Prinenix.queryConnections()) }.getOrNull()
    val items = root?.optJSONArray("connections") ?: return MihomoConnectionsState(0L, 0L, emptyList<ConnectionRow>(), now)
    val before = previous.connections.filterIsInstance<ConnectionRow>().associateBy { it.id }
    val seconds = ((now - previous.updatedAtMillis) / 1000.0).coerceAtLeast(0.001)
    val rows = (0 until items.length()).map { index ->
        val item = items.getJSONObject(index)
        val meta = item.optJSONObject("metadata") ?: JSONObject()
        val host = meta.optString("host").ifEmpty { meta.optString("destinationIP") }
        val upload = item.optLong("upload")
        val download = item.optLong("download")
        val old = before[item.optString("id")]
        val chains = item.optJSONArray("chains")
        ConnectionRow(
            item.optString("id"), meta.optString("sourceIP") + ":" + meta.optString("sourcePort"),
            host + ":" + meta.optString("destinationPort"), item.optString("rule"),
            (0 until (chains?.length() ?: 0)).joinToString(" / ") { chains!!.optString(it) },
            upload, download,
            if (old == null) 0 else ((upload - old.upload) / seconds).toLong(),
            if (old == null) 0 else ((download - old.download) / seconds).toLong(),
            meta.optString("process"),
        )
    }
    return MihomoConnectionsState(root.optLong("uploadTotal"), root.optLong("downloadTotal"), rows, now)
}

@Composable
private fun MonitorColumn(title: String, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Text(title, style = MaterialTheme.typography.headlineSmall) }
        content()
    }
}

/** Runs [read] on the IO dispatcher now and then every [intervalMillis] while shown. */
@Composable
private fun <T> polled(initial: T, intervalMillis: Long, read: suspend (T) -> T): T {
    var value by remember { mutableStateOf(initial) }
    LaunchedEffect(Unit) {
        while (true) {
            value = withContext(Dispatchers.IO) { read(value) }
            delay(intervalMillis)
        }
    }
    return value
}

@Composable
fun ConnectionsMonitorPage() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var generation by remember { mutableStateOf(0) }
    var state by remember { mutableStateOf(MihomoConnectionsState()) }
    var query by remember { mutableStateOf("") }
    // The route filter: null all, true direct connections only, false proxied ones only.
    var direct by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(generation) {
        while (true) {
            state = withContext(Dispatchers.IO) { readConnections(state) }
            delay(1000)
        }
    }
    val close = { id: String? ->
        scope.launch {
            val closed = withContext(Dispatchers.IO) {
                if (id == null) runCatching { Prinenix.closeAllConnections() }.isSuccess else Prinenix.closeConnection(id)
            }
            if (!closed) Toast.makeText(context, context.getString(R.string.monitor_connections_close_failed), Toast.LENGTH_SHORT).show()
            generation++
        }
        Unit
    }
    val rows = state.connections.filterIsInstance<ConnectionRow>().filter { row ->
        direct == null || (row.chains.substringBefore(" / ") == "DIRECT") == direct
    }.filter { row ->
        query.isBlank() || listOf(row.source, row.target, row.rule, row.chains, row.process).any { it.contains(query.trim(), ignoreCase = true) }
    }
    MonitorColumn(stringResource(R.string.monitor_connections_title)) {
        item {
            Text(stringResource(R.string.monitor_connections_upload) + " " + formatBytes(state.uploadTotalBytes) + "   " +
                stringResource(R.string.monitor_connections_download) + " " + formatBytes(state.downloadTotalBytes))
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.monitor_connections_search)) }, singleLine = true)
            Row {
                TextButton(onClick = { direct = if (direct == true) null else true }) { Text((if (direct == true) "✓ " else "") + stringResource(R.string.monitor_filter_direct)) }
                TextButton(onClick = { direct = if (direct == false) null else false }) { Text((if (direct == false) "✓ " else "") + stringResource(R.string.monitor_filter_proxy)) }
                TextButton(onClick = { close(null) }) { Text(stringResource(R.string.monitor_connections_close_all)) }
            }
            if (rows.isEmpty()) Text(stringResource(R.string.monitor_connections_empty))
        }
        items(rows.size) { index ->
            val row = rows[index]
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(row.target, style = MaterialTheme.typography.titleMedium)
                    Text(row.source + " · " + row.process.ifEmpty { "-" })
                    Text(row.rule + " · " + row.chains)
                    Text("↑ " + formatBytes(row.upload) + " (" + formatBytes(row.uploadRate) + "/s)   ↓ " + formatBytes(row.download) + " (" + formatBytes(row.downloadRate) + "/s)")
                    TextButton(onClick = { close(row.id) }) { Text(stringResource(R.string.monitor_connections_close)) }
                }
            }
        }
    }
}

/** A byte count as text (B, KB, MB, GB). */
fun formatBytes(bytes: Long): String {
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var value = bytes.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$bytes B" else String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit])
}

/** The active network's interface, local IPv4 / IPv6 addresses, gateways and DNS servers (ConnectivityManager's link properties). */
fun readNetwork(context: Context): NetworkInfo {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val network = manager?.activeNetwork
    val link = network?.let { manager.getLinkProperties(it) }
    val addresses = link?.linkAddresses.orEmpty().map { it.address }
    return NetworkInfo(
        link?.interfaceName,
        addresses.filterIsInstance<java.net.Inet4Address>().map { it.hostAddress.orEmpty() },
        addresses.filterIsInstance<java.net.Inet6Address>().map { it.hostAddress.orEmpty() },
        link?.routes.orEmpty().mapNotNull { it.gateway?.hostAddress }.filter { it != "0.0.0.0" && it != "::" }.distinct(),
        link?.dnsServers.orEmpty().map { it.hostAddress.orEmpty() },
    )
}

/** Runs version A's node-level composable lambda [content] (PingProbeLambda) here, with this composer as version A's code takes it. */
@Composable
private fun NodeLevel(content: TwoArgAction) {
    content.invoke(GroupComposer.of(currentComposer), 0)
}

@Composable
fun NetworkMonitorPage() {
    val context = LocalContext.current
    val component = AppLocals.LocalAppComponent.current
    val settings by component.settings.state.collectAsState()
    val state = settings as AppState
    val scope = rememberCoroutineScope()
    val holder = remember(scope) { object : ContextHolderScope, CoroutineScope by scope {} }
    val store = remember { ProbeHost(ContentActions.of(context.applicationContext as AsteriskApplication)) }
    val copied = stringResource(R.string.monitor_network_copied)
    MonitorColumn(stringResource(R.string.monitor_network_title)) {
        if (!state.proxyRunning) {
            item { Text(stringResource(R.string.monitor_service_not_enabled)) }
            return@MonitorColumn
        }
        item {
            LaunchedEffect(state.connectionTestUrl) { store.run(this, state.connectionTestUrl) }
            val info = polled<NetworkInfo?>(null, 5000) { readNetwork(context) }
            if (info != null) {
                // Version A's rows (PingProbeLambda 0), then version B's public-address section with A's probe rows (PingProbeLambda 1) as its body.
                val network = NetworkInfoHolder(info, store.probe)
                NodeLevel(PingProbeLambda(network, context, holder, store, copied, 0))
                val section = MonitorNetworkContent(
                    true, listOf(info), ScreenState(PingProbeLambda(network, context, holder, store, copied, 1)), null, null, null, null, scope, null,
                    stringResource(R.string.monitor_network_title), null, null,
                )
                Column { section.invoke(this, currentComposer, 0) }
            }
        }
    }
}

/** A titled section of a monitor page: [label], the [header] slot, then [content] (version B's Toolkit.page). */
@Composable
fun MonitorSection(modifier: Modifier, label: String, header: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.fillMaxWidth()) {
        Text(label, style = MaterialTheme.typography.titleMedium)
        header()
        content()
    }
}

/** The public address probe rows that [state] holds (version A's PingProbeLambda 1) while [enabled], otherwise that the service is not running. */
@Composable
fun PublicAddressBody(enabled: Boolean, state: ScreenState) {
    if (enabled) NodeLevel(state.content as TwoArgAction) else Text(stringResource(R.string.monitor_service_not_enabled))
}

/** Where the traffic monitor keeps its ledger. */
fun trafficLedgerFile(context: Context): File = File(context.filesDir, "traffic-ledger.json")

/**
 * Version A's traffic summary (MonitoringTrafficSummary): the engine's [rates] and its counters
 * since it started ([session]), today's, the last seven days' and the last thirty days' totals
 * counted in the [ledger], its days, and the recent [samples].
 */
fun trafficSummary(rates: prinenix.Traffic, session: prinenix.Traffic, ledger: TrafficLedger, samples: List<TrafficSnapshot>): MonitoringTrafficSummary {
    val today = LocalDate.now()
    fun totals(days: Long): TrafficTotals {
        val from = today.minusDays(days - 1).toString()
        val counted = ledger.days.filterKeys { it >= from && it <= today.toString() }.values
        return TrafficTotals(samples.lastOrNull(), counted.sumOf { it.upload }, counted.sumOf { it.download }, ledger.baseline != null)
    }
    return MonitoringTrafficSummary(rates.upload, rates.download, session.upload, session.download, totals(1), totals(7), totals(30), ledger.days, samples)
}

/** The traffic monitor: version A's summary content (ComposableBlock) under the page's title. */
@Composable
fun TrafficMonitorPage() {
    val context = LocalContext.current
    val rates = polled(prinenix.Traffic(), 1000) { Prinenix.queryTrafficNow() }
    val totals = polled(prinenix.Traffic(), 1000) { Prinenix.queryTrafficTotal() }
    // The ledger adds each reading's growth of the engine's counters to today's totals and keeps
    // them in its file, across restarts of the program and of the engine.
    val ledger = polled<TrafficLedger?>(null, 1000) { old ->
        val file = trafficLedgerFile(context)
        val total = Prinenix.queryTrafficTotal()
        (old ?: TrafficLedger.load(file)).record(total.upload, total.download, TrafficLedger.today()).also { TrafficLedger.save(file, it) }
    }
    var samples by remember { mutableStateOf(listOf<TrafficSnapshot>()) }
    LaunchedEffect(rates) { samples = (samples + TrafficSnapshot(rates.upload, rates.download, totals.upload, totals.download)).takeLast(60) }
    val expanded = remember { MutableFlag.mutableStateOf(false) }
    val summary = trafficSummary(rates, totals, ledger ?: TrafficLedger(), samples)
    scaffold({ Text(stringResource(R.string.monitor_traffic_title), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall) }) { padding ->
        ComposableBlock(16f, summary, expanded).invoke(ContentBounds(padding, 0f), GroupComposer.of(currentComposer), 0)
    }
}

/** One resource sample: the engine's memory in bytes and this process's CPU use in percent. */
data class ResourceSample(val time: Long, val memory: Long, val cpuPercent: Double)

/** This process's CPU time so far, in milliseconds (Process.getElapsedCpuTime). */
private fun cpuMillis(): Long = Process.getElapsedCpuTime()

@Composable
fun ResourceMonitorPage() {
    var samples by remember { mutableStateOf(listOf<ResourceSample>()) }
    LaunchedEffect(Unit) {
        var lastCpu = cpuMillis()
        var lastTime = SystemClock.elapsedRealtime()
        while (true) {
            val used = withContext(Dispatchers.IO) { runCatching { Prinenix.queryMemory() }.getOrDefault(0L) }
            val nowCpu = cpuMillis()
            val now = SystemClock.elapsedRealtime()
            val percent = if (now > lastTime) 100.0 * (nowCpu - lastCpu) / (now - lastTime) else 0.0
            lastCpu = nowCpu
            lastTime = now
            samples = (samples + ResourceSample(System.currentTimeMillis(), used, percent)).takeLast(60)
            delay(1000)
        }
    }
    MonitorColumn(stringResource(R.string.monitor_resource_title)) {
        item {
            Text(stringResource(R.string.monitor_resource_memory, formatBytes(samples.lastOrNull()?.memory ?: 0L), formatBytes(samples.maxOfOrNull { it.memory } ?: 0L)))
            Text(stringResource(R.string.monitor_resource_cpu, String.format(java.util.Locale.ROOT, "%.1f", samples.lastOrNull()?.cpuPercent ?: 0.0), String.format(java.util.Locale.ROOT, "%.1f", samples.maxOfOrNull { it.cpuPercent } ?: 0.0)))
        }
        items(samples.size) { index ->
            val sample = samples[samples.size - 1 - index]
            Text(android.text.format.DateFormat.format("HH:mm:ss", sample.time).toString() + "  " + formatBytes(sample.memory) + "  " + String.format(java.util.Locale.ROOT, "%.1f%%", sample.cpuPercent))
        }
    }
}

/** The engine's log file: files/clash/logs/core.log, with the settings' log level as its default. */
fun coreLogFile(context: Context, settings: AppState): CoreLogFile =
    CoreLogFile(File(context.filesDir, "clash/logs/core.log").path, SettingsOverride.logLevels.getOrElse(settings.coreLogLevel) { "info" })

@Composable
fun CoreLogsPage() {
    val context = LocalContext.current
    val settings = AppLocals.LocalAppComponent.current.settings.state.collectAsState().value as AppState
    val file = remember(settings.coreLogLevel) { coreLogFile(context, settings) }
    val lines by CoreLogLoader.entries.collectAsState()
    LaunchedEffect(Unit) {
        // The page lists the core log file as CoreLogLoader reads it, again after each line CoreLogCache mirrors to it.
        CoreLogCache.attachContext(context)
        CoreLogLoader.attach(context)
        CoreLogCache.entries.collect { CoreLogLoader.load() }
    }
    DisposableEffect(file) {
        // The engine facade is started (it then takes the settings' log level, and each change of it).
        runCatching { ProxyBridge.checkLoaded() }
        val subscription = Prinenix.subscribeLogcat { json ->
            val message = kotlinx.serialization.json.Json.decodeFromString(LogMessageSerializer.INSTANCE, json) as LogMessage
            CoreLogCache.append(message.time.time, levelName(message), message.message)
            true
        }
        onDispose { subscription?.close() }
    }
    MonitorColumn(stringResource(R.string.core_logs_title)) {
        items(lines.size) { index ->
            val entry = lines[index]
            Column {
                Text(logTime(entry), style = MaterialTheme.typography.labelSmall)
                Text(entry.level.orEmpty() + "  " + entry.message, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A log line's level as the engine names it ("info", "warning", ...). */
private fun levelName(message: LogMessage): String = message.level.name.lowercase()

/** A log entry's time of day, or a dash when its line had none. */
private fun logTime(entry: LogEntry): String =
    entry.timestamp?.let { android.text.format.DateFormat.format("HH:mm:ss", it).toString() } ?: "—"

@Composable
fun LogcatLogsPage() {
    val entries by ServiceLogHolder.INSTANCE.entries.collectAsState()
    val context = LocalContext.current
    MonitorColumn(stringResource(R.string.settings_logcat)) {
        item {
            Row {
                TextButton(onClick = {
                    val text = entries.joinToString("\n") { it.level.orEmpty() + "  " + it.message }
                    val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(android.content.Intent.EXTRA_TEXT, text)
                    context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { Text(stringResource(R.string.monitor_logs_export)) }
            }
        }
        items(entries.size) { index ->
            val entry = entries[index]
            Text(logTime(entry) + "  " + entry.level.orEmpty() + "  " + entry.message, style = MaterialTheme.typography.bodySmall)
        }
    }
}
