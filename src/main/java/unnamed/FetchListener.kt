package unnamed

/**
 * Receives the progress reports of an engine fetch (ProxyBridge.fetchProfile), each the engine's
 * JSON status text: {"action", "args", "progress", "max"} and, for SubscriptionInfo, the
 * subscription's sub* figures. Called on the engine's fetch thread.
 */
fun interface FetchListener {
    fun onReport(report: String)
}
