/*
 * Refreshes the client for the given proxy and target, then makes one provider or connection call
 * chosen by kind. Kind 0 closes connection api, kind 1 fetches api, and other kinds update rule
 * provider api. Each uses the native Bridge for an embedded core and otherwise goes through the
 * HTTP client.
 */
package unnamed

import com.github.kr328.clash.core.bridge.Bridge

class ProviderTaskCoroutine(
    val client: ApplicationUpdateService,
    val proxy: ProxyResource,
    val target: ConnectionTarget,
    val coroutineToCancel: ApiConfig,
    val api: String,
    val kind: Int
) {

    suspend fun run(): Any? =
        when (kind) {
            0 -> {
                client.refresh(proxy, target)
                val apiClient = client.client
                val embedded = isEmbeddedCore(target)
                if (embedded) {
                    Bridge.nativeCloseConnection(api)
                } else {
                    try {
                        apiClient.request(coroutineToCancel, "/connections/" + encodePathSegment(api), "DELETE")
                        true
                    } catch (error: ApiHttpException) {
                        // A connection that no longer exists is reported as not closed
                        if (error.code != 404) throw error
                        // Kind 0 yields true when the DELETE succeeds and false on 404, and it
                        // rethrows any other ApiHttpException. In the embedded case it yields
                        // whatever nativeCloseConnection returns.
                        false
                    }
                }
            }
            1 -> {
                client.refresh(proxy, target)
                client.client.fetch(coroutineToCancel, api, isEmbeddedCore(target))
            }
            else -> {
                client.refresh(proxy, target)
                val apiClient = client.client
                if (isEmbeddedCore(target)) {
                    val pending = PendingResult()
                    Bridge.nativeUpdateProvider(pending, "Rule", api)
                    // The native update reports through PendingResult, so await suspends until it
                    // completes. The response to the PUT is discarded, and both paths return Unit.
                    pending.await()
                } else {
                    apiClient.request(coroutineToCancel, "/providers/rules/" + encodePathSegment(api), "PUT")
                }
                Unit
            }
        }
}
