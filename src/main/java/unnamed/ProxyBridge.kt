/*
 * Wraps calls into the Prinenix core: every method first calls checkLoaded, which evaluates
 * initCheck, then passes strings to the core and decodes the JSON it returns with kotlinx
 * serialization. fetchProfile turns the core's callback into a suspend call through a
 * CompletableDeferred and cancels the native fetch when the caller is cancelled.
 */
package unnamed

import android.net.Uri
import android.os.Build
import app.AsteriskApplication
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import prinenix.AndroidPlatform
import prinenix.Prinenix

object ProxyBridge {
    lateinit var application: AsteriskApplication
    /**
     * Starts the engine once, on the first call that needs it: its home is "clash" in the app's
     * files directory, it is told the app's version and the SDK level, and content urls open
     * through the app's content resolver, and it gets the settings' override.
     */
    val initCheck = lazy {
        val context = AppGlobals.application
        AndroidPlatform.initialize(context)
        val home = File(context.filesDir, "clash")
        home.mkdirs()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        Prinenix.init(home.absolutePath, version, Build.VERSION.SDK_INT) { url ->
            context.contentResolver.openFileDescriptor(Uri.parse(url), "r")?.detachFd() ?: -1
        }
        // The settings' part of the configuration (SettingsOverride) is in place before any load.
        SettingsOverride.write((context as AsteriskApplication).component.settings.value as AppState)
        true
    }
    /**
     * Ignores unknown keys and is used only for the override; the other decodes use the default
     * Json, which rejects unknown keys.
     */
    val json = Json { ignoreUnknownKeys = true }

    fun decrypt(filePath: String, coreSecretKey: String?): String {
        checkLoaded()
        // A null key is passed as an empty string, as in setSecretKey.
        return Prinenix.decryptAge(filePath, coreSecretKey.orEmpty())
    }

    fun checkLoaded() {
        check(initCheck.value)
    }

    fun queryProviders(): ArrayList<ProviderInfo> {
        checkLoaded()
        // Decodes the array, then each element into a ProviderInfo, keeping the core's order.
        val providers = Json.decodeFromString(JsonArray.serializer(), Prinenix.queryProviders())
        val size = providers.size
        val list = ArrayList<ProviderInfo>(size)
        for (i in 0 until size) {
            list.add(Json.decodeFromJsonElement(ProviderInfo.serializer(), providers[i]))
        }
        return list
    }

    fun queryProxyDelay(proxy: String, url: String, timeout: Int, group: String): Int {
        checkLoaded()
        val response = Json.decodeFromString(JsonObject.serializer(), Prinenix.queryProxyDelay(proxy, url, timeout, group))
        // An error from errorMessage becomes a CoreException; otherwise "delay" must be an int, so
        // {"delay":120} gives 120 and a missing or non-numeric value throws.
        val error = errorMessage(response)
        if (error != null) {
            throw CoreException(error)
        }
        return response["delay"]?.jsonPrimitive?.intOrNull
            ?: throw CoreException("Invalid proxy delay response")
    }

    fun readOverride(): ConfigOverride {
        checkLoaded()
        // Any failure while reading or decoding falls back to a default ConfigOverride.
        return try {
            json.decodeFromString(Prinenix.readOverride(1))
        } catch (ex: Exception) {
            ConfigOverride()
        }
    }

    fun setSecretKey(key: String?) {
        checkLoaded()
        Prinenix.setAgeSecretKey(key.orEmpty())
    }

    fun writeOverride(ep: ConfigOverride) {
        checkLoaded()
        Prinenix.writeOverride(1, json.encodeToString(ep))
    }

    suspend fun fetchProfile(file: File, ageKey: String?, request: FetchOptions, d: FetchListener) {
        checkLoaded()
        // The id from fetchIds tags this fetch so that cancelFetch can name it.
        val request2 = fetchIds.getAndIncrement()
        val deferred = CompletableDeferred<Unit>()
        Prinenix.fetchAndValid(
            FetchCallback(d, deferred, 11),
            request2,
            file.absolutePath,
            ageKey,
            Json.encodeToString(FetchOptions.serializer(), request)
        )
        try {
            deferred.await()
        } catch (e: CancellationException) {
            Prinenix.cancelFetch(request2)
            // Waits for the native side to finish before passing the cancellation on.
            withContext(NonCancellable) { deferred.join() }
            throw e
        }
    }
}
