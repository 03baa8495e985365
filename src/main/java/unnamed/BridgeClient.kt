/*
 * Wraps native Bridge calls, turning their JSON string replies into Kotlin values or
 * ClashException. fetchAndValid starts a native fetch under a fresh id and then suspends on a
 * waiter that is handed to the reporter. readOverride, queryProxyDelay and decryptAge decode JSON
 * replies, and the last two check BridgeSupport.errorMessage before reading any field.
 */
package unnamed

import com.github.kr328.clash.core.bridge.Bridge
import com.github.kr328.clash.core.bridge.ClashException
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object BridgeClient {
    val overrideJson: Json = Json(builderAction = OverrideJsonSettings(3))

    suspend fun fetchAndValid(file: File, url: String, configuration: FetchOptions, process: ActionCallback) {
        // Each fetch takes a distinct id from a shared counter, and that id is what
        // nativeCancelFetch uses to stop this particular fetch.
        val fetchId = BridgeSupport.nextFetchId.getAndIncrement()
        val waiter = ContinuationWaiter()

        Bridge.nativeFetchAndValid(
            FetchReporter(14, process, waiter),
            fetchId,
            file.absolutePath,
            url,
            Json.encodeToString(FetchOptions.serializer(), configuration)
        )

        try {
            waiter.await()
        } catch (exception: CancellationException) {
            // On cancellation the native fetch is stopped by id first. The waiter cleanup then
            // runs under NonCancellable so it completes although this coroutine is already
            // cancelled, and only then is the exception rethrown.
            Bridge.nativeCancelFetch(fetchId)
            withContext(NonCancellable, WaiterCleanup(waiter, 18))
            throw exception
        }
    }

    @JvmStatic
    fun readOverride(): ConfigurationOverride {
        return try {
            overrideJson.decodeFromString(
                ConfigurationOverride.serializer(),
                Bridge.nativeReadOverride(1)
            )
        } catch (e: Exception) {
            // Any native or decoding failure falls back to an override whose nullable fields are
            // all null and whose nested objects are default-constructed, so callers always receive
            // a value.
            ConfigurationOverride(
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                ExternalControllerCors(),
                null, null, null, null, null, null,
                DnsConfig(),
                OverrideOptions(),
                OverrideExtras(),
                GeoXUrl()
            )
        }
    }

    @JvmStatic
    fun queryProxyDelay(proxy: String, testUrl: String, timeout: Int, protocol: String): Int {
        val response = Json.decodeFromString(
            JsonObject.serializer(),
            Bridge.nativeQueryProxyDelay(proxy, testUrl, timeout, protocol)
        )
        val error = BridgeSupport.errorMessage(response)
        if (error != null) {
            throw ClashException(error)
        }
        // A reply without an error but with a missing or non-integer delay is also reported as a
        // ClashException.
        return response["delay"]?.jsonPrimitive?.intOrNull ?: throw ClashException("Invalid proxy delay response")
    }

    @JvmStatic
    fun setAgeSecretKey(key: String) {
        Bridge.nativeSetAgeSecretKey(key)
    }

    @JvmStatic
    fun decryptAge(encrypted: String, filePath: String): String {
        val payload = Bridge.nativeDecryptAge(encrypted, filePath)
            ?: throw ClashException("Failed to decrypt Age content")

        val parsed = Json.decodeFromString(JsonObject.serializer(), payload)
        BridgeSupport.errorMessage(parsed)?.let { throw ClashException(it) }

        // A reply without a content field yields an empty string rather than an exception.
        return parsed["content"]?.jsonPrimitive?.content.orEmpty()
    }
}
