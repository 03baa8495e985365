/*
 * Streams log lines from an HTTP response into a channel, and separately runs a profile import and
 * apply or a detail fetch against screen state. LogStreamReader reads the response one line at a
 * time while its coroutine is active. Each line that parses is sent to the action's channel, and
 * the connection is disconnected and the action closed on every exit. runProfile imports a profile
 * off the main thread and applies it only while it is still the selected one. fetchProfile writes
 * loaded details only into state whose request id still matches.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

class LogStreamReader(
    private val connection: HttpURLConnection,
    private val url: String,
    private val call: UrlOpenAction,
    private val executor: ScriptExecutor
) {
    suspend fun readLogs() {
        try {
            val responseCode = connection.responseCode
            // Success codes read the body stream, and any other code reads the error stream, which
            // may be null.
            val inputStream = if (responseCode in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream
            }

            val reader = if (responseCode in 200..299) {
                BufferedReader(
                    InputStreamReader(
                        checkNotNull(inputStream) { "Invalid Mihomo API response for /logs" },
                        Charsets.UTF_8
                    ),
                    8192
                )
            } else {
                // For a non-2xx code the whole error body is read into the exception, empty when
                // there is no stream, so no line reader is ever built.
                val payload = inputStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                throw HttpStatusException("GET", url, responseCode, payload)
            }

            reader.use {
                // Checking isActive before each line lets cancellation stop the loop between
                // lines, and a null line at end of stream also ends it.
                while (currentCoroutineContext().isActive) {
                    val rawLine = readLineOrNull(it) ?: break
                    val message = executor.parseMessage(rawLine)
                    if (message != null) {
                        call.channel.send(message)
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of closing the
            // action with an error.
            if (e is CancellationException) throw e
            // I/O errors that are recognised as ignorable end the stream without an error
            if (e !is IOException || !isIgnorable(e)) {
                call.close(e)
            }
        } finally {
            // This runs on every path, so close(null) always follows any close(e) above.
            connection.disconnect()
            call.close(null)
        }
    }

    private fun ScriptExecutor.parseMessage(line: String): LogEntry? {
        // Lines that are not JSON objects give null and are dropped by the loop, and so do lines
        // without string type and payload fields.
        val json = runCatching { ScriptExecutor.json.parseToJsonElement(line).jsonObject }.getOrNull() ?: return null
        val type = json.stringOrNull("type") ?: return null
        val payload = json.stringOrNull("payload") ?: return null
        // The timestamp is taken when the line is parsed, not from its content.
        return LogEntry(System.currentTimeMillis(), type, payload)
    }
}

suspend fun runProfile(
    controller: ProfileController,
    profile: ProfileEntry,
    screen: ProfileScreenModel,
    applyFailureFormat: String,
    updates: UpdateQueue,
    successMessage: String,
    summaryFormat: String,
    failureMessage: String
) {
    val stateHolder = screen.state
    val profileId = profile.id
    val messages = controller.messages
    val activator = controller.activator
    var reload = false
    try {
        val content = withContext(Dispatchers.IO) { controller.readProfile(profile) }
        val result = controller.importer.importRules(
            content,
            profile.path,
            profile.type,
            buildImportOptions(stateHolder.profile.value, profile)
        )
        val current = stateHolder.profile.value
        // Apply only when rules changed and the screen still shows this profile, and skip a locked
        // profile unless it allows reload.
        if (result.changes > 0 && current.profileId == profileId && !(isLocked(current) && !current.allowReload)) {
            val error = controller.applier.applyProfile(current).exceptionOrNull()
            if (error is CancellationException) throw error
            if (error != null) {
                messages.showError(
                    error,
                    String.format(applyFailureFormat, result.errors, result.changes, result.pending)
                )
            } else {
                reload = true
            }
        } else if (result.changes > 0) {
            // A change to a profile that is no longer current still sets reload, though the
            // finally block activates only a matching profile.
            reload = true
        }
        if (result.pending == 0) {
            updates.enqueue { profile }
        }
        // This return is reached only when apply failed, whose error was already shown, while zero
        // changes still show a message.
        if (!reload && result.changes > 0) {
            return
        }
        // For example, errors 2, changes 5 and pending 1 fill summaryFormat with 2, 5 and 1.
        val message = if (result.errors == 0) {
            successMessage
        } else {
            String.format(summaryFormat, result.errors, result.changes, result.pending)
        }
        messages.show(message)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        messages.showError(e, failureMessage)
    } finally {
        // The state is read again here so activation uses the latest value.
        val value = stateHolder.profile.value
        if (reload && value.profileId == profileId) {
            activator.activate(value)
        }
    }
}

suspend fun fetchProfile(
    repository: DetailRepository,
    target: DetailTarget,
    path: String,
    query: String,
    requestId: Int,
    ruleStats: MutableState<Map<String, RuleStats>>,
    detailState: MutableState<DetailState>,
    messages: MessageSink,
    failureMessage: String
) {
    val result = try {
        Result.success(withContext(Dispatchers.IO) { repository.loadDetails(target, path, query) })
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
    result.onSuccess { loaded ->
        var details = loaded
        // Rule details take their hit count from the current rule statistics
        if (details is RuleDetails && target.kind == TargetKind.Rule) {
            // The hit count is null when the statistics have no entry for target.key.
            details = RuleDetails(details.id, details.name, ruleStats.value[target.key]?.hits, details.payload)
        }
        val value = detailState.value
        // A newer request has replaced requestId, so a stale result leaves the state unchanged.
        detailState.value = if (value.requestId == requestId) value.copy(details = details) else value
    }
    val error = result.exceptionOrNull() ?: return
    val value = detailState.value
    // Only the matching request is marked failed and cleared, but the error is shown in every
    // case.
    detailState.value = if (value.requestId == requestId) value.copy(isFailed = true, details = null) else value
    messages.showError(error, failureMessage)
}
