/*
 * Every request first makes the repository ready for the config and profile. Then
 * usesEmbeddedCore(profile) decides whether the request goes straight to Prinenix or over HTTP to
 * [endpoint]. The routing state held in the repository store is read both for fetching groups and
 * for sorting connections into direct and proxy. Counting parses the connections JSON and tallies
 * each entry with an id, classifying it by its chain and that chain's group type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import prinenix.Prinenix

/**
 * Mihomo connection requests, sent to the embedded core or to the external controller.
 * [mode] picks the request: 0 closes all connections, 1 counts them by route,
 * 2 and 3 fetch data through the client.
 */
class ConnectionsFetcher(
    private val repository: MihomoRepository,
    private val config: ServiceConfig,
    private val profile: Profile,
    private val endpoint: ControllerEndpoint,
    private val mode: Int,
) : suspend CoroutineScope.() -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // This runs for every mode, before any client or Prinenix call.
        repository.ensureReady(config, profile)
        return when (mode) {
            0 -> {
                closeAll()
                // Unit is returned so that closing still yields a non-null result.
                Unit
            }
            1 -> countConnections()
            2 -> repository.client.fetchGroups(
                endpoint,
                usesEmbeddedCore(profile),
                repository.store.state.value.routing,
            )
            else -> repository.client.fetchStatus(endpoint, usesEmbeddedCore(profile))
        }
    }

    private fun closeAll() {
        val client = repository.client
        if (usesEmbeddedCore(profile)) {
            // The runtime is loaded before any Prinenix call; countConnections does the same.
            PrinenixRuntime.ensureLoaded()
            Prinenix.closeAllConnections()
        } else {
            client.request(endpoint, "/connections", "DELETE")
        }
    }

    private fun countConnections(): ConnectionCounts {
        val client = repository.client
        val embedded = usesEmbeddedCore(profile)
        // Routing is read once per call, so every connection is classified against the same
        // snapshot.
        val routing = repository.store.state.value.routing
        val responseBody = if (embedded) {
            PrinenixRuntime.ensureLoaded()
            Prinenix.queryConnections()
        } else {
            client.request(endpoint, "/connections")
        }
        // A body that does not parse to a JSON object throws IllegalStateException with this
        // message.
        val root = MihomoJson.json.parse(responseBody) as? JsonObjectNode
            ?: error("Invalid Mihomo connections response")

        var total = 0
        var directCount = 0
        var proxyCount = 0

        // A missing connections array counts as empty, which gives counts of 0, 0 and 0.
        for (item in JsonFields.array(root, "connections") ?: emptyList()) {
            val conn = item as? JsonObjectNode ?: continue
            // Entries without a string id are skipped entirely and do not count toward the total.
            if (JsonFields.string(conn, "id") == null) continue
            total += 1
            val chain = MihomoJson.chainOf(conn)
            // The group type is empty when there is no chain or the routing has no group for it.
            val groupType = chain?.let { routing.groups[it] }?.type ?: ""
            // A null classification counts only toward the total. For example, three connections
            // with one direct, one proxy and one unclassified give (3, 1, 1).
            when (classifyRoute(chain?.name, groupType)) {
                null -> Unit
                RouteKind.DIRECT -> directCount += 1
                RouteKind.PROXY -> proxyCount += 1
            }
        }

        return ConnectionCounts(total, directCount, proxyCount)
    }
}
