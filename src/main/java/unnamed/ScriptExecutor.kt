/*
 * The client of the engine's HTTP API (its external controller at ControlState.endpoint): opens a
 * GET of an API path with the controller's secret, and reads the JSON lines that the streaming
 * paths (/traffic, /logs) send.
 */
package unnamed

import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class ScriptExecutor(private val secret: String? = null) {
    /** Opens GET [path] on the controller of [config]; a core without a controller refuses the connection. */
    fun open(config: ControlState, path: String, readTimeoutMs: Int): HttpURLConnection {
        val endpoint = config.endpoint ?: throw ConnectException("The core has no external controller")
        val connection = URL("http://$endpoint$path").openConnection() as HttpURLConnection
        connection.connectTimeout = 3000
        connection.readTimeout = readTimeoutMs
        if (!secret.isNullOrEmpty()) connection.setRequestProperty("Authorization", "Bearer $secret")
        return connection
    }

    /** A /traffic line ({"up":..,"down":..}, bytes in the last second) as a reading; null for any other line. */
    fun parseTraffic(line: String): TrafficSnapshot? {
        val json = runCatching { Companion.json.parseToJsonElement(line).jsonObject }.getOrNull() ?: return null
        val up = json["up"]?.jsonPrimitive?.longOrNull ?: return null
        val down = json["down"]?.jsonPrimitive?.longOrNull ?: return null
        return TrafficSnapshot(up, down, null, null)
    }

    companion object {
        @JvmField val json = Json { ignoreUnknownKeys = true }
    }
}

/** The next line of a streamed answer; null at its end or when the read times out between lines. */
fun readLineOrNull(reader: BufferedReader): String? = try {
    reader.readLine()
} catch (e: SocketTimeoutException) {
    null
}

/** Whether a stream that failed with [e] may be opened again: a dropped or timed-out connection. */
fun shouldRetry(e: IOException): Boolean = e is SocketTimeoutException || e is EOFException || e is ConnectException ||
    e.message.orEmpty().contains("reset", ignoreCase = true)
