/*
 * Runs a restartable `asteriskd watch` stream, plus two install helpers that post results as
 * status text. The watch loop builds a new sink on each pass and reads its flags after the stream
 * returns to decide whether to restart at once or back off. The back-off uses the client's retry
 * delays and ends the loop when they run out. Both install helpers read the current profile id
 * once and pass it to the installer and to its progress object.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs `asteriskd watch` for [name] and forwards its events to [producer]. After a final event
 * the watch is restarted right away; otherwise it waits for the next of the client's retry
 * delays and stops once they run out or the scope is no longer active.
 */
internal suspend fun watch(client: AsteriskdClient, name: String, producer: ProducerScope<WatchEvent>) {
    // Indexes into the retry delays; it only resets after a final event, so repeated disconnects
    // walk further down the list.
    var attempt = 0
    while (producer.isActive) {
        // A new sink per pass means its flags describe only the run that just ended.
        val sink = WatchEventSink { producer.trySend(it) }
        val result = client.runner.stream(shellQuote(name) + " watch", ExecOptions(3), sink::accept)
        val outcome = when {
            sink.finished -> WatchOutcome.FinalEvent
            sink.notRunning -> WatchOutcome.NotRunning
            else -> {
                // A stream the sink reports as closed, or one with blank stderr, is treated as a
                // disconnect without logging.
                if (!sink.closed && !result.stderr.isBlank()) {
                    Logger.warn("AsteriskdClient", "asteriskd watch disconnected: ${result.stderr}", null)
                }
                WatchOutcome.Disconnected
            }
        }
        when (outcome) {
            WatchOutcome.FinalEvent -> attempt = 0
            WatchOutcome.NotRunning, WatchOutcome.Disconnected -> {
                // If the list held two delays, a third failure in a row finds nothing at index 2
                // and leaves the loop.
                val delayMillis = client.retryDelaysMillis.getOrNull(attempt)
                    ?: break
                attempt += 1
                delay(delayMillis.milliseconds)
            }
        }
    }
}

/** Retries the installer for the current profile and posts [failureMessage] if that fails. */
internal suspend fun retryInstall(
    config: ProfileConfig,
    installer: UpdateInstaller,
    app: AppState,
    failureMessage: String,
) {
    val currentProfileId = config.scope.profile.value.id
    try {
        installer.retry(currentProfileId, InstallProgress(config, currentProfileId, 0))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        app.statusText.post(failureMessage)
    }
}

/**
 * Installs for the current profile and, unless the installer reports an error or the install
 * was skipped, posts the text [describe] gives for the outcome.
 */
internal suspend fun install(
    config: ProfileConfig,
    installer: UpdateInstaller,
    describe: (InstallOutcome) -> String?,
    app: AppState,
) {
    val currentProfileId = config.scope.profile.value.id
    val outcome = installer.install(
        true,
        currentProfileId,
        true,
        InstallProgress(config, currentProfileId, 1),
    )
    // An error held in the installer's state suppresses the message even when an outcome was
    // returned.
    if (installer.state.error.value != null || outcome.status == InstallStatus.Skipped) return

    // A null from the describe function means nothing is posted.
    val composed = describe(outcome) ?: return
    app.statusText.post(composed)
}
