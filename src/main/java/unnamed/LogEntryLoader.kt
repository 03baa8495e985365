/*
 * Reads a log file and turns each non-blank line into a numbered LogEntry, trying several line
 * formats in turn. attach stores the application context and performs at most one synchronous
 * load, and only while the entry list is empty. load sets entries from a LoaderTask run on
 * Dispatchers.IO, and stop clears the entries and stops the file store. Parsing tries a JSON
 * object first, then the standard pattern with an optionally quoted source, then the timedLog12Hr
 * and timedLog24Hr patterns. A line that matches none of these is kept raw with the session's
 * default level.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

abstract class LogEntryLoader(
    val sourceResolver: ActionCallback,
    val tag: String
) : LogSource(4) {
    var appContext: Context? = null
    /**
     * Claimed by compareAndSet in attach, so attach reads the file at most once per instance, even
     * when called from several threads.
     */
    val loaded = AtomicBoolean(false)
    val fileTask = LogFileStore(
        LogFileLocator(1, this),
        tag,
        LogFileCallback(4, this)
    )

    override fun stop() {
        clear()
        fileTask.stop()
    }

    override suspend fun load() {
        // Without an attached context there is nothing to read, so load returns without touching
        // entries.
        val applicationContext = appContext ?: return
        val entries = withContext(Dispatchers.IO, LoaderTask(this, applicationContext, 2))
        setEntries(entries)
    }

    fun attach(context: Context) {
        val app = context.applicationContext
        appContext = app

        // A null applicationContext returns before the flag is claimed, so a later attach can
        // still trigger the load.
        if (app == null) return
        if (!loaded.compareAndSet(false, true)) return
        // If entries are already present, for example set by load, the flag stays claimed and the
        // file is not read here.
        if ((entries.value as Collection<*>).isNotEmpty()) return

        setEntries(loadEntries(app))
    }

    fun loadEntries(context: Context): ArrayList<LogEntry> {
        val sessionId = sourceResolver.invoke(context) as CoreLogFile
        // The read happens under the file store's lock and records the line count on the store; a
        // null file gives an empty list.
        val entries = (fileTask.fileSupplier() as File?)?.let { file ->
            synchronized(fileTask.lock) {
                fileTask.readLines(file)
            }.also { lines ->
                fileTask.lineCount = lines.size
            }
        } ?: emptyList()

        val baseSource = sessionId.defaultLevel
        val zone = TimeZone.getDefault()

        val parsedLines = entries.mapNotNull { line ->
            val trimmed = LineText.normalize(line, line)
            // Lines that normalize to empty are dropped here, so they receive no index number.
            if (trimmed.isEmpty()) return@mapNotNull null

            // Only lines starting with a brace try JSON. runCatching turns any parse error or
            // missing field into null, and the line then falls through to the text patterns.
            var parsed: ParsedLine? = if (trimmed.startsWith('{')) {
                runCatching {
                    val obj = LogPatterns.json.parseToJsonElement(trimmed) as? JsonObject
                    if (obj != null && KeySets.containsAll(obj.keys, LogPatterns.requiredKeys)) {
                        val timestamp = JsonFields.require("timestamp", obj).jsonPrimitive.content
                        val level = JsonFields.require("level", obj).jsonPrimitive.content
                        // these fields only have to be primitives
                        JsonFields.require("component", obj).jsonPrimitive
                        JsonFields.require("event", obj).jsonPrimitive
                        JsonFields.require("stream", obj).jsonPrimitive
                        val message = JsonFields.require("message", obj).jsonPrimitive.content
                        // The JSON form is accepted only when truncated is a true or false
                        // primitive; its value is otherwise unused.
                        if (JsonFields.require("truncated", obj).jsonPrimitive.booleanOrNull != null) {
                            ParsedLine(LogTimestamps.parseTimestamp(timestamp), level, message)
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
            if (parsed == null) {
                parsed = LogPatterns.standardLog.match(trimmed)?.let { match ->
                    val groups = match.groupValues() as GroupList
                    // The time comes from group 1, or from group 2 when group 1 is empty.
                    val time = (groups[1] as String).ifEmpty { groups[2] as String }
                    val timestamp = LogTimestamps.parseTimestamp(time)
                    val level = groups[3] as String
                    // Example: a quoted source whose inner text is say \"hi\"\n becomes say "hi"
                    // followed by a newline, while an unknown escape such as \q stays as backslash
                    // plus q.
                    val source = (groups[4] as String).trim().let { raw ->
                        if (raw.length >= 2 && raw.first() == '"' && raw.last() == '"') {
                            // strip the quotes and resolve backslash escapes
                            val builder = StringBuilder(raw.length - 2)
                            val inner = raw.substring(1, raw.length - 1)
                            var escaping = false
                            for (char in inner) {
                                if (!escaping) {
                                    if (char == '\\') {
                                        escaping = true
                                    } else {
                                        builder.append(char)
                                    }
                                } else {
                                    when (char) {
                                        '"' -> builder.append('"')
                                        '\\' -> builder.append('\\')
                                        'n' -> builder.append('\n')
                                        'r' -> builder.append('\r')
                                        't' -> builder.append('\t')
                                        else -> {
                                            builder.append('\\')
                                            builder.append(char)
                                        }
                                    }
                                    escaping = false
                                }
                            }
                            // A lone trailing backslash has nothing to escape, so it is kept
                            // literally.
                            if (escaping) {
                                builder.append('\\')
                            }
                            builder.toString()
                        } else {
                            raw
                        }
                    }
                    ParsedLine(timestamp, level, source)
                } ?: LogPatterns.timedLog12Hr.match(trimmed)?.let { match ->
                    val groups = match.groupValues() as GroupList
                    ParsedLine(
                        LogTimestamps.parseClockTime(groups[1] as String, zone),
                        groups[2] as String,
                        groups[3] as String
                    )
                } ?: LogPatterns.timedLog24Hr.match(trimmed)?.let { match ->
                    val groups = match.groupValues() as GroupList
                    // This pattern has no level group, so the session's defaultLevel fills the
                    // level slot.
                    ParsedLine(
                        LogTimestamps.parseClockTime(groups[1] as String, zone),
                        baseSource,
                        groups[2] as String
                    )
                } ?: ParsedLine(null, baseSource, trimmed)
            }

            parsed
        }

        // Numbering starts at 1 and counts only kept lines, so three kept lines become entries 1,
        // 2 and 3 whatever blank lines lay between them.
        return parsedLines.mapIndexedTo(ArrayList(parsedLines.size)) { index, parsed ->
            LogEntry(index + 1L, parsed.timestamp, parsed.level, parsed.message)
        }
    }
}
