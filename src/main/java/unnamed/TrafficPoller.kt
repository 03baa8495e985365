/*
 * Produces traffic samples for a flow collector from one of two sources chosen by the enabled
 * flag. When it is set, it polls the embedded core once a second. When it is not, it streams the
 * API's `/traffic` endpoint line by line and reconnects after a second whenever the stream ends or
 * a retryable I/O error occurs. The streaming side opens a new connection on each pass and always
 * disconnects it before the next one.
 */
package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.ConnectException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import prinenix.Prinenix

/**
 * Emits traffic samples. While [enabled], they are read from the embedded core once a second and
 * polling stops as soon as a read fails; otherwise `/traffic` is streamed from the Mihomo API.
 */
internal class TrafficPoller(
    private val enabled: Boolean,
    private val apiClient: ScriptExecutor,
    private val config: ControlState,
) {

    suspend operator fun invoke(collector: FlowCollector<TrafficSnapshot>) {
        while (currentCoroutineContext().isActive && enabled) {
            // A failed read ends the whole call; it does not fall back to streaming.
            val sample = readTraffic() ?: return
            collector.emit(sample)
            delay(1000.milliseconds)
        }
        // Streaming only runs when polling is disabled; an enabled poller reaching here has been
        // cancelled.
        if (enabled) return
        streamTraffic(collector)
    }

    /** Reads the current and total traffic from the embedded core, or null if a query fails. */
    private fun readTraffic(): TrafficSnapshot? = runCatching {
        // An exception from either query, or from loading, becomes a null result through
        // runCatching.
        ClashRuntime.ensureLoaded()
        val now = Prinenix.queryTrafficNow()
        val upload = now.upload
        val download = now.download
        ClashRuntime.ensureLoaded()
        val total = Prinenix.queryTrafficTotal()
        TrafficSnapshot(upload, download, total.upload, total.download)
    }.getOrNull()

    /**
     * GET `/traffic` and emit every sample it streams. After the stream ends or fails with an
     * I/O error that may be retried, reconnects a second later.
     */
    private suspend fun streamTraffic(collector: FlowCollector<TrafficSnapshot>) {
        while (currentCoroutineContext().isActive) {
            val connection = apiClient.open(config, "/traffic", readTimeoutMs = 3000)
            try {
                val code = connection.responseCode
                // The error stream is read for non-2xx codes so its body can go into the failure
                // message.
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                if (code in 200..299) {
                    if (stream == null) {
                        throw IllegalStateException("Invalid Mihomo API response for /traffic")
                    }
                    BufferedReader(InputStreamReader(stream)).use { reader ->
                        while (currentCoroutineContext().isActive) {
                            // A null line ends this connection; the outer loop then waits and
                            // reconnects.
                            val line = readLineOrNull(reader) ?: break
                            // Lines the parser cannot turn into a sample are skipped.
                            apiClient.parseTraffic(line)?.let { collector.emit(it) }
                        }
                    }
                } else {
                    val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                    // This is not an IOException, so the catch below does not handle it, and it
                    // ends the flow after the connection is disconnected.
                    throw IllegalStateException("Mihomo API GET /traffic failed with HTTP $code: ${body ?: ""}")
                }
            } catch (e: IOException) {
                // Connection refusals are retried silently when an endpoint is configured.
                if ((config.endpoint == null || e !is ConnectException) && !shouldRetry(e)) throw e
            } finally {
                connection.disconnect()
            }
            // The one-second pause also follows a stream that ended normally, so reconnects never
            // run back-to-back.
            delay(1000.milliseconds)
        }
    }
}
