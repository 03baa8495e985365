package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import prinenix.Prinenix

/**
 * Reads the engine's management API: over HTTP from the external controller that an [ApiConfig]
 * names, or (for the embedded engine) through `Prinenix.call`.
 */
class ApiClient {
    /** The JSON object that GET [path] answers at the controller of [config]; throws on a status >= 400. */
    fun k(config: ApiConfig, path: String): JsonObject {
        val connection = URL(config.url(path)).openConnection() as HttpURLConnection
        try {
            if (config.secret.isNotEmpty()) connection.setRequestProperty("Authorization", "Bearer ${config.secret}")
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            if (status >= 400) error("HTTP $status: $body")
            return Json.parseToJsonElement(body).jsonObject
        } finally {
            connection.disconnect()
        }
    }

    /** The engine's `/version` object: the embedded engine's when [embedded], else the controller's. */
    fun a(config: ApiConfig, embedded: Boolean): JsonObject =
        if (embedded) Json.parseToJsonElement(Prinenix.call("GET", "/version", "")).jsonObject else k(config, "/version")
}
