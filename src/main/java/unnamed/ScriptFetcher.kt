package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Downloading override scripts from their source URLs (ScriptBatchUpdater): the fetcher, its
 * failure, one script's download and the check that takes a downloaded script in.
 */

/** Fetches a script's text with a plain GET; a failure or a status other than 200 throws ScriptDownloadException. */
class ScriptFetcher(private val timeoutMillis: Int = 10_000) {
    fun fetch(url: String): String {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = timeoutMillis
                connection.readTimeout = timeoutMillis
                if (connection.responseCode != 200) throw ScriptDownloadException("HTTP ${connection.responseCode}", null)
                return connection.inputStream.readBytes().toString(Charsets.UTF_8)
            } finally {
                connection.disconnect()
            }
        } catch (e: ScriptDownloadException) {
            throw e
        } catch (e: Exception) {
            throw ScriptDownloadException(e.message ?: e.toString(), e)
        }
    }
}

/** A script that could not be downloaded. */
class ScriptDownloadException(message: String, cause: Throwable?) : Exception(message, cause)

/**
 * The script downloaded again from its URL: null when it has no URL or the text did not change,
 * else the script with the new text.
 */
suspend fun downloadScript(fetcher: ScriptFetcher, progress: DownloadProgress, script: OverrideScript): OverrideScript? {
    val url = script.sourceUrl ?: return null
    val text = withContext(Dispatchers.IO) { fetcher.fetch(url) }
    progress.status.value = null
    return if (text == script.content) null else OverrideScript(script.id, script.name, text, url, script.updateViaProxy)
}

/**
 * Takes a downloaded script in: it must define main (QuickJS), then validator (which stores it)
 * must accept it. False when either refuses.
 */
suspend fun applyScript(validator: Function1<*, *>, downloaded: OverrideScript): Boolean {
    val definesMain = runCatching { withContext(Dispatchers.IO) { QuickJsProfileEvaluator(3, downloaded.content).evaluate() } }.getOrNull() == true
    @Suppress("UNCHECKED_CAST")
    return definesMain && (validator as (OverrideScript) -> Any?)(downloaded) == true
}
