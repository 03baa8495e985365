/*
 * Keeps in-memory log entries, through LogSource's entry methods, mirrored in a text file managed
 * by LogFileStore, whose lock guards every file access and its lineCount. attachContext stores the
 * application context and parses the file once on first attach, while load re-parses it on the IO
 * dispatcher. Parsing tries several line formats in a fixed order: a JSON object with an exact key
 * set, then messagePattern, levelPattern and plainPattern, and finally the raw line. Entries are
 * renumbered from 1 on each parse.
 */
package unnamed

import android.content.Context
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

abstract class LogFileCache(
    internal val configProvider: (Context) -> CoreLogFile,
    private val fileName: String,
) : LogSource(4) {
    companion object {
        /**
         * Returns without doing anything until a context is attached; the file is read and parsed
         * on Dispatchers.IO, and the result is then set on the caller's context.
         */
        suspend fun loadLogs(cache: LogFileCache) {
            val context = cache.context ?: return
            val entries = withContext(Dispatchers.IO) {
                cache.parseLogEntries(context)
            }
            cache.setEntries(entries)
        }
    }
    /**
     * Set by attachContext and null until then, which makes load a no-op.
     */
    internal var context: Context? = null
    /**
     * Ensures the synchronous parse in attachContext runs at most once, even when attach is called
     * concurrently.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * fileSupplier may return null, in which case every file step is skipped while the in-memory
     * entries still change.
     */
    private val fileStore = LogFileStore(
        LogFileLocator(this, 1),
        fileName,
        LogFileCallback(this, 5),
    )
    /**
     * In-memory entries are cleared first whatever happens to the file; truncating the file and
     * resetting lineCount to 0 happen together under the lock, and a failure is reported with
     * "clear" instead of being thrown.
     */
    override fun clear() {
        clearEntries()
        val file = fileStore.fileSupplier() ?: return
        synchronized(fileStore.lock) {
            runCatching {
                file.parentFile?.mkdirs()
                file.writeText("")
                fileStore.lineCount = 0
            }.exceptionOrNull()?.let {
                fileStore.reportError("clear", file, it)
            }
        }
    }
    override suspend fun load() {
        loadLogs(this)
    }

    fun append(
        timestamp: Long?,
        level: String?,
        message: String,
    ) {
        // The entry is added in memory before the file write, so it is shown even if the write
        // fails.
        addEntry(timestamp, level, message)
        val formattedTimestamp = timestamp?.toString() ?: "—"
        // For example, timestamp 1700 with level INFO and message x gives "1700 [INFO] x"; a null
        // timestamp is written as "—".
        val line = "$formattedTimestamp [$level] $message"
        val file = fileStore.fileSupplier() ?: return
        synchronized(fileStore.lock) {
            runCatching {
                file.parentFile?.mkdirs()
                file.appendText("$line\n")
                // Lines are counted here, not by re-reading the file, so each append costs one
                // write until the threshold is reached.
                val lines = ++fileStore.lineCount
                // Trim the file once it grows past the line limit.
                if (lines > 8500) {
                    // Past 8500 counted lines, the file is rewritten from readLines and lineCount
                    // is resynced to that size; a trailing newline is added only when lines
                    // remain, so the next append starts on a fresh line.
                    val existing = fileStore.readLines(file)
                    file.writeText(existing.joinToString("\n", postfix = if (existing.isEmpty()) "" else "\n"))
                    fileStore.lineCount = existing.size
                }
            }.exceptionOrNull()?.let {
                fileStore.reportError("append to", file, it)
            }
        }
    }

    fun attachContext(context: Context) {
        val applicationContext = context.applicationContext
        this.context = applicationContext
        // Because of the order of the checks, the flag is set even when entries already exist, so
        // later attaches never parse. The context itself is replaced on every call, and the parse
        // runs on the calling thread.
        if (applicationContext != null &&
            initialized.compareAndSet(false, true) &&
            entries.value.isEmpty()
        ) {
            setEntries(parseLogEntries(applicationContext))
        }
    }

    fun parseLogEntries(context: Context): ArrayList<LogEntry> {
        val config = configProvider(context)
        val file = fileStore.fileSupplier()
        val lines: Iterable<String> = if (file == null) {
            emptyList()
        } else {
            synchronized(fileStore.lock) {
                fileStore.readLines(file).also { fileStore.lineCount = it.size }
            }
        }
        val defaultLevel = config.defaultLevel
        val zone = TimeZone.getDefault()
        val entries = lines.mapNotNull { candidate ->
            val line: String = normalizeLine(candidate, candidate)
            // Lines that normalize to empty are dropped and receive no number.
            if (line.isEmpty()) {
                return@mapNotNull null
            }
            val jsonEntry = if (line.startsWith('{')) {
                // Any parse error or missing key makes runCatching yield null, so the line falls
                // through to the regex formats.
                runCatching {
                    val parsed = LogFormats.json.parseToJsonElement(line) as? JsonObject
                    // The key set must equal LogFormats.jsonKeys exactly, so any extra or missing
                    // key rejects the line.
                    if (parsed != null && parsed.keys == LogFormats.jsonKeys) {
                        val timestamp = requireKey("timestamp", parsed).jsonPrimitive.content
                        val level = requireKey("level", parsed).jsonPrimitive.content
                        if (parsed["component"] is JsonPrimitive &&
                            parsed["event"] is JsonPrimitive &&
                            parsed["stream"] is JsonPrimitive
                        ) {
                            val message = requireKey("message", parsed).jsonPrimitive.content
                            // component, event and stream only need to be primitives, and
                            // truncated only needs to read as true or false; none of these values
                            // is kept.
                            if (requireKey("truncated", parsed).jsonPrimitive.booleanOrNull != null) {
                                ParsedLine(parseIsoTimestamp(timestamp), level, message)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.getOrNull()
            } else {
                null
            }
            val structuredEntry: ParsedLine? = if (jsonEntry != null) {
                jsonEntry
            } else {
                val match = LogFormats.messagePattern.matchEntire(line)
                if (match != null) {
                    // Group 1 holds the timestamp when present, otherwise group 2 does; group 3 is
                    // the level and group 4 the message.
                    var rawTimestamp = match.groupValues[1]
                    if (rawTimestamp.isEmpty()) {
                        rawTimestamp = match.groupValues[2]
                    }
                    val timestamp = parseIsoTimestamp(rawTimestamp)
                    val level = match.groupValues[3]
                    var message = match.groupValues[4].trim()
                    // Strip surrounding quotes and resolve escape sequences.
                    if (message.length >= 2 && message.first() == '"' && message.last() == '"') {
                        val builder = StringBuilder(message.length - 2)
                        val inner = message.substring(1, message.length - 1)
                        var escaped = false
                        for (ch in inner) {
                            if (!escaped) {
                                if (ch == '\\') {
                                    escaped = true
                                } else {
                                    builder.append(ch)
                                }
                            } else {
                                when (ch) {
                                    '"' -> builder.append('"')
                                    '\\' -> builder.append('\\')
                                    'n' -> builder.append('\n')
                                    'r' -> builder.append('\r')
                                    't' -> builder.append('\t')
                                    else -> {
                                        builder.append('\\')
                                        builder.append(ch)
                                    }
                                }
                                escaped = false
                            }
                        }
                        if (escaped) {
                            builder.append('\\')
                        }
                        message = builder.toString()
                    }
                    ParsedLine(timestamp, level, message)
                } else {
                    val levelMatch = LogFormats.levelPattern.matchEntire(line)
                    if (levelMatch != null) {
                        val rawTimestamp = levelMatch.groupValues[1]
                        val level = levelMatch.groupValues[2]
                        val message = levelMatch.groupValues[3]
                        // Timestamps in this format are read in the default time zone, which is
                        // captured once before the loop.
                        ParsedLine(
                            parseLocalTimestamp(rawTimestamp, zone),
                            level,
                            message,
                        )
                    } else {
                        val plainMatch = LogFormats.plainPattern.matchEntire(line)
                        if (plainMatch != null) {
                            val rawTimestamp = plainMatch.groupValues[1]
                            val message = plainMatch.groupValues[2]
                            // This format has no level, so the config's default level is used.
                            ParsedLine(
                                parseLocalTimestamp(rawTimestamp, zone),
                                defaultLevel,
                                message,
                            )
                        } else {
                            // Anything else keeps the whole line as its message, with no timestamp
                            // and the default level.
                            ParsedLine(
                                null,
                                defaultLevel,
                                line,
                            )
                        }
                    }
                }
            }
            structuredEntry
        }
        // Ids are sequential over the kept entries only, so the same line can get a different id
        // after a trim or a clear.
        return entries.mapIndexedTo(ArrayList(entries.size)) { index, entry ->
            LogEntry(index + 1L, entry.timestamp, entry.level, entry.message)
        }
    }
}
