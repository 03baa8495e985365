package unnamed

import kotlinx.serialization.Serializable

/**
 * How the engine fetches a profile (the options of Prinenix.fetchAndValid): force downloads the
 * configuration even when the directory already holds one (otherwise that one is verified again);
 * userAgent and requestHeaders go with the subscription request (a blank user agent leaves the
 * engine's own); proxy names the proxy or proxy url to fetch through, blank for a direct fetch.
 */
@Serializable
data class FetchOptions(
    val force: Boolean = false,
    val userAgent: String = "",
    val requestHeaders: Map<String, String> = emptyMap(),
    val proxy: String = "",
)
