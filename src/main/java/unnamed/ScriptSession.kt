package unnamed

import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prinenix.Prinenix

/** A session with the engine's management API: its executor carries the requests. */
class ScriptSession(val executor: ControllerExecutor = ControllerExecutor())

/**
 * Sends management API requests: to the engine in this process (Prinenix.call) when the
 * controller has no address, otherwise over HTTP to the controller's address.
 */
class ControllerExecutor {
    /** The body of method path (with body) at source's engine; a status of 400 or more throws. */
    suspend fun request(source: ControlState, path: String, method: String, body: String = ""): String = withContext(Dispatchers.IO) {
        val endpoint = source.endpoint
        if (endpoint.isNullOrEmpty()) {
            ProxyBridge.checkLoaded()
            return@withContext Prinenix.call(method, path, body)
        }
        val base = if (endpoint.contains("://")) endpoint else "http://$endpoint"
        val connection = URI(base.trimEnd('/') + path).toURL().openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            if (body.isNotEmpty()) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val status = connection.responseCode
            val text = (if (status >= 400) connection.errorStream else connection.inputStream)?.readBytes()?.toString(Charsets.UTF_8).orEmpty()
            check(status < 400) { "HTTP $status $text".trim() }
            text
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Has the engine fetch rule provider name again and write it to its file: through the engine
     * in this process when local, else through the controller (PUT /providers/rules/name).
     */
    suspend fun writeRuleProvider(source: ControlState, name: String, isLocal: Boolean) {
        request(if (isLocal) ControlState(null) else source, "/providers/rules/" + EncodeUtil.encode(name), "PUT")
    }
}

/** Encoding of names that go into a URL path. */
object EncodeUtil {
    /** name with every character outside the unreserved set percent-encoded (spaces as %20). */
    @JvmStatic
    fun encode(name: String): String = java.net.URLEncoder.encode(name, Charsets.UTF_8).replace("+", "%20")
}
