// Version B's connections monitor data (ConnectionsScreenKt.MonitorScreen): the engine's connections and rules as its screen reads them, from ContentActions.monitor.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import prinenix.Prinenix

/** What a monitor list shows: not running, loading, the engine's data, or its error (ordinals as the summary reads them). */
enum class LoadStatus { ServiceStopped, Loading, Available, Error }

/** Which of the connections screen's views is shown (ScreenTracker tells the repository). */
enum class ScreenKind { Connections, Rules, Dns }

/** How a connection went out: through a proxy or direct (its first chain). */
enum class FilterMatcher { Proxy, Direct }

/** The connections screen's filter chips, in their order: the app groups, proxied, direct, DNS queries, rules. */
enum class FilterType(@JvmField val matcher: FilterMatcher?) {
    App(null), Proxy(FilterMatcher.Proxy), Direct(FilterMatcher.Direct), Dns(null), Rules(null);

    companion object {
        @JvmField
        val entries: List<FilterType> = values().toList()
    }
}

/** The connection list's order, each with its label and comparator. */
enum class SortOrder(@JvmField val label: Int, @JvmField val comparator: Comparator<Any?>) {
    Newest(org.asterisk.zcc.ameta.R.string.monitor_connections_sort_newest, compareByDescending<Any?> { (it as Connection).start }),
    Oldest(org.asterisk.zcc.ameta.R.string.monitor_connections_sort_oldest, compareBy<Any?> { (it as Connection).start }),
    Download(org.asterisk.zcc.ameta.R.string.monitor_connections_sort_download, compareByDescending<Any?> { (it as Connection).downloadBytes }),
    Upload(org.asterisk.zcc.ameta.R.string.monitor_connections_sort_upload, compareByDescending<Any?> { (it as Connection).uploadBytes }),
}

/** The DNS protocol filter of the DNS view. */
enum class Protocol { Udp, Tcp, Tls, Https, Quic }

/** One of the engine's connections ("/connections"): addresses, process, rule, chains (last hop first) and traffic. */
class Connection(
    @JvmField val id: String,
    @JvmField val source: String,
    @JvmField val target: String,
    @JvmField val process: String,
    @JvmField val user: String,
    @JvmField val network: String,
    @JvmField val ruleName: String,
    @JvmField val ruleGroup: String,
    @JvmField val chains: List<String>,
    @JvmField val tags: List<String>,
    @JvmField val appId: String?,
    @JvmField val uid: Int,
    @JvmField val start: String,
    @JvmField val uploadBytes: Long,
    @JvmField val downloadBytes: Long,
) {
    /** The connection's identity in the monitor's buckets. */
    @JvmField
    val key: String = id

    override fun equals(other: Any?): Boolean = other is Connection && other.id == id && other.uploadBytes == uploadBytes &&
        other.downloadBytes == downloadBytes && other.chains == chains

    override fun hashCode(): Int = id.hashCode()

    companion object {
        /** [connection] with the given traffic (the closed view shows closed connections without it). */
        @JvmStatic
        fun withTraffic(connection: Connection, upload: Long, download: Long): Connection = Connection(
            connection.id, connection.source, connection.target, connection.process, connection.user, connection.network,
            connection.ruleName, connection.ruleGroup, connection.chains, connection.tags, connection.appId, connection.uid,
            connection.start, upload, download,
        )

        /** One entry of the engine's "/connections" answer. */
        fun of(item: JSONObject): Connection {
            val meta = item.optJSONObject("metadata") ?: JSONObject()
            val host = meta.optString("host").ifEmpty { meta.optString("destinationIP") }
            val chains = item.optJSONArray("chains")
            val process = meta.optString("process")
            val uid = meta.optInt("uid", -1)
            return Connection(
                item.optString("id"), meta.optString("sourceIP") + ":" + meta.optString("sourcePort"),
                host + ":" + meta.optString("destinationPort"), process, if (uid >= 0) uid.toString() else "",
                meta.optString("network"), item.optString("rule"), item.optString("rulePayload"),
                (0 until (chains?.length() ?: 0)).map { chains!!.optString(it) },
                listOfNotNull(meta.optString("specialProxy").ifEmpty { null }, meta.optString("specialRules").ifEmpty { null }),
                meta.optString("processPath").ifEmpty { process }.ifEmpty { null }, uid, item.optString("start"),
                item.optLong("upload"), item.optLong("download"),
            )
        }
    }
}

/** A connection the monitor saw end, and when ([closedAt], epoch milliseconds). */
class ConnectionEntry(@JvmField val connection: Connection, @JvmField val closedAt: Long?)

/** The monitor's view of the connections: the [active] ones and those that closed while it watched ([connections], by key). */
class ConnectionBucket(
    @JvmField val active: List<Connection>,
    @JvmField val connections: Map<String, ConnectionEntry>,
) {
    constructor() : this(emptyList(), emptyMap())

    /** The bucket after [snapshot]: its connections are the active ones, those gone from it closed [now]; at most [KEEP] closed ones are kept. */
    fun next(snapshot: List<Connection>, now: Long): ConnectionBucket {
        val open = snapshot.associateBy { it.key }
        val closed = LinkedHashMap(connections)
        for (connection in active) if (connection.key !in open) closed[connection.key] = ConnectionEntry(connection, now)
        for (key in open.keys) closed.remove(key)
        while (closed.size > KEEP) closed.remove(closed.keys.first())
        return ConnectionBucket(snapshot, closed)
    }

    companion object {
        const val KEEP = 500
    }
}

/** The screen's running bucket, kept across the snapshots SyncEffect folds in. */
class ConnectionsHolder {
    @JvmField
    var bucket: ConnectionBucket = ConnectionBucket()
}

/** The app a connection belongs to: its label, package (null when the engine named none) and uid. */
class AppInfo(@JvmField val label: String, @JvmField val packageName: String?, @JvmField val uid: Int) {
    /** The app's key in the expanded groups. */
    @JvmField
    val key: String = packageName ?: "uid:$uid"

    override fun equals(other: Any?): Boolean = other is AppInfo && other.key == key && other.label == label

    override fun hashCode(): Int = key.hashCode()
}

/** The app a connection without a known package is grouped under. */
object AppInfoDefaults {
    @JvmField
    val fallback = AppInfo("", null, -1)
}

/** An app and its connections (the App view's group). */
class ConnectionGroup(@JvmField val app: AppInfo, @JvmField val connections: List<Connection>)

/** Looks apps up by a connection's uid or process (the package manager of [context]). */
class AppContext(context: Context) {
    private val packages: PackageManager = context.applicationContext.packageManager
    private val cache = HashMap<String, AppInfo>()

    /** The app of [connection]: by its uid's package, or its process when that names a package; else [AppInfoDefaults.fallback]. */
    fun appOf(connection: Connection): AppInfo = synchronized(cache) {
        cache.getOrPut(connection.uid.toString() + "/" + connection.process) {
            val byUid = if (connection.uid >= 0) runCatching { packages.getPackagesForUid(connection.uid)?.firstOrNull() }.getOrNull() else null
            val name = byUid ?: connection.process.takeIf { process -> runCatching { packages.getApplicationInfo(process, 0) }.isSuccess }
            if (name == null) {
                if (connection.process.isBlank()) AppInfoDefaults.fallback else AppInfo(connection.process, null, connection.uid)
            } else {
                val label = runCatching { packages.getApplicationLabel(packages.getApplicationInfo(name, 0)).toString() }.getOrDefault(name)
                AppInfo(label, name, connection.uid)
            }
        }
    }

    /** [connections] grouped by app, largest group first. */
    fun groups(connections: List<Connection>): List<ConnectionGroup> =
        connections.groupBy { appOf(it) }.map { (app, list) -> ConnectionGroup(app, list) }.sortedByDescending { it.connections.size }
}

/** The summary card's figures: the list's state, its error, the TCP and UDP counts and the total (null when unknown). */
class ConnectionStats(
    @JvmField val state: LoadStatus,
    @JvmField val message: String,
    @JvmField val focusFrom: Int,
    @JvmField val focusTo: Int,
    @JvmField val total: Int?,
)

/** One reading of the engine's connections: its state and error, when it was read, the connections and the engine's totals. */
class MonitorSnapshot(
    @JvmField val status: LoadStatus,
    @JvmField val error: String,
    @JvmField val timestamp: Long,
    @JvmField val connections: List<Connection>,
    @JvmField val uploadTotal: Long,
    @JvmField val downloadTotal: Long,
) {
    constructor() : this(LoadStatus.ServiceStopped, "", 0L, emptyList(), 0L, 0L)

    /** The summary's figures of this reading. */
    fun stats(): ConnectionStats = ConnectionStats(
        status, error, connections.count { it.network.equals("tcp", true) }, connections.count { it.network.equals("udp", true) },
        if (status == LoadStatus.Available) connections.size else null,
    )
}

/** One of the loaded configuration's rules (type, payload, target policy) and its provider tags. */
class RuleItem(@JvmField val name: String, @JvmField val payload: String, @JvmField val target: String, @JvmField val tags: List<RuleTag>)

/** A tag of a rule (the rule provider it comes from). */
class RuleTag(@JvmField val name: String)

/** The rules view's state: the rules and how they were read (the mask names the fields left at their defaults, as B's callers give it). */
class MonitorStatus(@JvmField val rules: List<Any?>, @JvmField val state: LoadStatus, @JvmField val message: String) {
    constructor(rules: List<Any?>?, state: LoadStatus?, defaults: Int) :
        this(if (defaults and 1 != 0) emptyList() else rules!!, if (defaults and 2 != 0) LoadStatus.ServiceStopped else state!!, "")
}

/** The DNS view's state: the query records and how they were read (the mask as in [MonitorStatus]). */
class HitCount(@JvmField val records: List<Any?>, @JvmField val state: LoadStatus, @JvmField val message: String) {
    constructor(records: List<Any?>?, state: LoadStatus?, defaults: Int) :
        this(if (defaults and 1 != 0) emptyList() else records!!, if (defaults and 2 != 0) LoadStatus.ServiceStopped else state!!, "")
}

/** One DNS query the DNS view lists: the domain, its protocol, who asked and the answers. */
class DnsRecord(@JvmField val domain: String, @JvmField val protocol: Protocol, @JvmField val source: String, @JvmField val answers: List<String>)

/** Where the DNS view's records come from. */
class DnsSource(@JvmField val records: StateFlow<HitCount>)

/** What the connections screen reads from the repository: the connections reading and the rules. */
class MonitorStateValue(@JvmField val snapshot: MonitorSnapshot, @JvmField val ruleStatus: MonitorStatus)

/**
 * The monitors' repository (ContentActions.monitor): while a screen collects [state], it reads the
 * engine's connections ([Prinenix.queryConnections]) each second, and its rules while the rules
 * view is shown; with the proxy stopped (the settings' proxyRunning) the state says so. The engine
 * keeps no DNS query log that prinenix reads, so [dnsAvailable] is false and the DNS view is not
 * offered.
 */
class MonitorRepository(private val settings: StateFlow<Any?>, scope: CoroutineScope) {
    /** The view the screen shows (ScreenTracker). */
    @JvmField
    val shown = MutableStateFlow(ScreenKind.Connections)
    private val refreshes = Channel<Unit>(Channel.CONFLATED)

    @JvmField
    val state: StateFlow<MonitorStateValue> = flow {
        while (true) {
            emit(read())
            withTimeoutOrNull(1000) { refreshes.receive() }
        }
    }.flowOn(Dispatchers.IO).stateIn(scope, SharingStarted.WhileSubscribed(), MonitorStateValue(MonitorSnapshot(), MonitorStatus(null, null, 15)))

    @JvmField
    val dnsAvailable: Flow<Boolean?> = flowOf(false)

    @JvmField
    val dnsSource: StateFlow<DnsSource> = MutableStateFlow(DnsSource(MutableStateFlow(HitCount(null, null, 7))))

    private fun running(): Boolean = (settings.value as? AppState)?.proxyRunning == true

    private fun read(): MonitorStateValue {
        if (!running()) return MonitorStateValue(MonitorSnapshot(), MonitorStatus(null, null, 15))
        val snapshot = try {
            val root = JSONObject(Prinenix.queryConnections())
            val items = root.optJSONArray("connections") ?: throw IllegalStateException(root.optString("error"))
            MonitorSnapshot(
                LoadStatus.Available, "", System.currentTimeMillis(), (0 until items.length()).map { Connection.of(items.getJSONObject(it)) },
                root.optLong("uploadTotal"), root.optLong("downloadTotal"),
            )
        } catch (error: Exception) {
            MonitorSnapshot(LoadStatus.Error, error.message ?: "", 0L, emptyList(), 0L, 0L)
        }
        return MonitorStateValue(snapshot, if (shown.value == ScreenKind.Rules) rules() else MonitorStatus(null, LoadStatus.Loading, 13))
    }

    /** The engine's rules ("/rules"). */
    private fun rules(): MonitorStatus = try {
        val list = JSONObject(Prinenix.call("GET", "/rules", "")).getJSONArray("rules")
        MonitorStatus((0 until list.length()).map { index ->
            val rule = list.getJSONObject(index)
            RuleItem(rule.optString("type"), rule.optString("payload"), rule.optString("proxy"),
                listOfNotNull(rule.optString("provider").ifEmpty { null }?.let { RuleTag(it) }))
        }, LoadStatus.Available, "")
    } catch (error: Exception) {
        MonitorStatus(emptyList(), LoadStatus.Error, error.message ?: "")
    }

    /** Reads again now (after a close). */
    fun refresh() {
        refreshes.trySend(Unit)
    }

    /** Closes one connection in the engine: false when the engine no longer has it. */
    suspend fun close(id: String): Boolean = withContext(Dispatchers.IO) { Prinenix.closeConnection(id) }.also { refresh() }

    /** Closes these connections in the engine (all of them when they are all it has): false when one could not be closed. */
    suspend fun closeAll(ids: Collection<String>): Boolean = withContext(Dispatchers.IO) {
        val closed = if (liveIds()?.let { ids.containsAll(it) } == true) runCatching { Prinenix.closeAllConnections() }.isSuccess
        else ids.map { Prinenix.closeConnection(it) }.all { it }
        closed
    }.also { refresh() }

    /** The ids of the engine's connections now, or null when they cannot be read. */
    private fun liveIds(): List<String>? = JSONObject(Prinenix.queryConnections()).optJSONArray("connections")
        ?.let { items -> (0 until items.length()).map { items.getJSONObject(it).optString("id") } }
}
