// Version A's log caches' parts (LogFileCache, LogEntryLoader): their base LogSource, the numbered LogEntry items, the mirrored file's store and the line formats they read.
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One log entry: its number (from 1, in order), its time in epoch milliseconds (null when it had none), its level name and its text. */
data class LogEntry(val id: Long, val timestamp: Long?, val level: String?, val message: String)

/** A log file's line as read, before it is numbered. */
class ParsedLine(val timestamp: Long?, val level: String?, val message: String)

/**
 * The base of the log caches: their entries kept as state, newest last, at most [MAX_ENTRIES]
 * (older ones drop out). [kind] is what the subclass passes (both pass 4); nothing reads it.
 */
abstract class LogSource(val kind: Int) {
    val entries = MutableStateFlow<List<LogEntry>>(emptyList())

    @Synchronized
    fun setEntries(list: List<LogEntry>) {
        entries.value = list.takeLast(MAX_ENTRIES)
    }

    /** Adds an entry numbered after the newest one. */
    @Synchronized
    fun addEntry(timestamp: Long?, level: String?, message: String) {
        val current = entries.value
        val id = (current.lastOrNull()?.id ?: 0L) + 1
        entries.value = (current + LogEntry(id, timestamp, level, message)).takeLast(MAX_ENTRIES)
    }

    @Synchronized
    fun clearEntries() {
        entries.value = emptyList()
    }

    /** Clears the entries (and whatever the subclass keeps them in). */
    abstract fun clear()

    /** Reads the entries again from where the subclass keeps them. */
    abstract suspend fun load()

    /** Ends the use of this log: its entries are cleared. */
    open fun stop() {
        clear()
    }

    companion object {
        const val MAX_ENTRIES = 1000
    }
}

/**
 * A log's text file: [locator] finds it (null before the log has a context), [lock] guards each
 * access and [lineCount]; a failure is logged under [tag] and handed to [callback].
 */
class LogFileStore(private val locator: LogFileLocator, private val tag: String, private val callback: LogFileCallback) {
    val lock = Any()
    @Volatile
    var lineCount = 0

    fun fileSupplier(): File? = locator.invoke()

    /** The file's lines, the newest [KEEP_LINES] of them; none when it is missing or cannot be read. */
    fun readLines(file: File): List<String> {
        if (!file.isFile) return emptyList()
        return runCatching { file.readLines().takeLast(KEEP_LINES) }.getOrElse {
            reportError("read", file, it)
            emptyList()
        }
    }

    fun reportError(action: String, file: File, error: Throwable) {
        val text = "Cannot $action log file ${file.path}: ${error.message ?: error.javaClass.name}"
        Log.w(tag, text, error)
        callback.invoke(text)
    }

    /** The store is let go: its count starts again at the next read. */
    fun stop() {
        synchronized(lock) { lineCount = 0 }
    }

    companion object {
        /** A trimmed file keeps this many of its newest lines. */
        const val KEEP_LINES = 5000
    }
}

/** Finds a log's file: the path its configuration (a [CoreLogFile]) names for the context it was given. */
class LogFileLocator(private val source: LogSource, private val kind: Int) : () -> File? {
    constructor(kind: Int, source: LogSource) : this(source, kind)

    override fun invoke(): File? {
        val config = when (source) {
            is LogFileCache -> source.context?.let { source.configProvider(it) }
            is LogEntryLoader -> source.appContext?.let { source.sourceResolver.invoke(it) as CoreLogFile }
            else -> null
        }
        return config?.let { File(it.path) }
    }
}

/** A failure of a log's file shows in the log itself, as an error entry. */
class LogFileCallback(private val source: LogSource, private val kind: Int) : (String) -> Unit {
    constructor(kind: Int, source: LogSource) : this(source, kind)

    override fun invoke(text: String) {
        source.addEntry(System.currentTimeMillis(), "error", text)
    }
}

/** LogEntryLoader's read of its file, run on the IO dispatcher. */
class LoaderTask(private val loader: LogEntryLoader, private val context: Context, private val kind: Int) :
    suspend (CoroutineScope) -> ArrayList<LogEntry> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<LogEntry> = loader.loadEntries(context)
}

/**
 * The line formats a log file may hold: a JSON object with exactly [jsonKeys]; the engine's
 * `time="..." level=... msg=...` ([messagePattern]: time quoted or not, level, message); a time
 * and a level in brackets before the message, as LogFileCache.append writes ([levelPattern]); a
 * time before the message ([plainPattern]).
 */
object LogFormats {
    val json = Json
    val jsonKeys = setOf("timestamp", "level", "component", "event", "stream", "message", "truncated")
    private const val TIME = """\d{4}-\d{2}-\d{2}[ T]\d{2}:\d{2}:\d{2}(?:[.,]\d+)?(?:Z|[+-]\d{2}:?\d{2})?"""
    val messagePattern = Regex("""^time=(?:"([^"]*)"|(\S+))\s+level=(\S+)\s+msg=(.*)$""")
    val levelPattern = Regex("""^($TIME|\S+)\s+\[(\w+)]\s?(.*)$""")
    val plainPattern = Regex("""^($TIME|\d{10,})\s+(.*)$""")
}

/** The same formats under LogEntryLoader's names. */
object LogPatterns {
    val json = LogFormats.json
    val requiredKeys = LogFormats.jsonKeys
    val standardLog = LinePattern(LogFormats.messagePattern)
    val timedLog12Hr = LinePattern(LogFormats.levelPattern)
    val timedLog24Hr = LinePattern(LogFormats.plainPattern)
}

/** A format matched against a whole line. */
class LinePattern(private val regex: Regex) {
    fun match(text: String): LineMatch? = regex.matchEntire(text)?.let { LineMatch(it) }
}

class LineMatch(private val result: MatchResult) {
    fun groupValues(): GroupList = result.groupValues
}

typealias GroupList = List<String>

/** A line without its surrounding blanks (a byte-order mark counts as one); [source] is the line it came from, the same text. */
fun normalizeLine(text: String, source: String): String = text.trim { it.isWhitespace() || it == '\uFEFF' }

/** [key]'s value in [obj]; a missing key throws. */
fun requireKey(key: String, obj: JsonObject): JsonElement =
    obj[key] ?: throw IllegalArgumentException("Log line lacks \"$key\"")

/** An ISO-8601 time with an offset (or Z) as epoch milliseconds; null when it is none. */
fun parseIsoTimestamp(text: String): Long? {
    val value = text.trim()
    return runCatching { OffsetDateTime.parse(value).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching { Instant.parse(value).toEpochMilli() }.getOrNull()
}

/**
 * A log line's time as epoch milliseconds: digits are epoch milliseconds; an ISO time with an
 * offset is read as such; a date and time without one is read in [zone]; anything else is null.
 */
fun parseLocalTimestamp(text: String, zone: TimeZone): Long? {
    val value = text.trim()
    if (value.isNotEmpty() && value.all { it.isDigit() }) return value.toLongOrNull()
    parseIsoTimestamp(value)?.let { return it }
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone; isLenient = false }
        val input = value.replace(',', '.')
        val position = java.text.ParsePosition(0)
        val date = format.parse(input, position)
        if (date != null && position.index == input.length) return date.time
    }
    return null
}

/** The line helpers under LogEntryLoader's names. */
object LineText {
    fun normalize(text: String, source: String): String = normalizeLine(text, source)
}

object KeySets {
    fun containsAll(keys: Set<String>, required: Set<String>): Boolean = keys.containsAll(required)
}

object JsonFields {
    fun require(key: String, obj: JsonObject): JsonElement = requireKey(key, obj)
}

object LogTimestamps {
    fun parseTimestamp(text: String): Long? = parseIsoTimestamp(text)

    fun parseClockTime(text: String, zone: TimeZone): Long? = parseLocalTimestamp(text, zone)
}
