package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import prinenix.Prinenix

/** The engine's provider list as the provider management page read it (ProxyBridge.queryProviders). */
typealias ProxyResource = List<ProviderInfo>

/**
 * The provider page's link to the engine (ContentActions.client): updates a proxy provider
 * (startPrimaryMode) or a rule provider (startSecondaryMode) of the loaded configuration through
 * Prinenix.updateProvider (a rule provider through the first commit's RuleProviderUpdate). A provider that the page's list does not hold, or the engine's error,
 * is a failure.
 */
class ProviderClient {
    suspend fun startPrimaryMode(providers: ProxyResource?, name: String): Result<Unit> = update(ProxyMode2.Proxy, providers, name)

    /** A rule provider's update runs through RuleProviderUpdate (kind 2) on the engine in this process. */
    suspend fun startSecondaryMode(providers: ProxyResource?, name: String): Result<Unit> = runCatching {
        require(providers == null || providers.any { it.type == ProxyMode2.Rule.engineKind && it.name == name }) { "No Rule provider $name" }
        withContext(Dispatchers.IO) { RuleProviderUpdate(ScriptSession(), ControlState(null), name, ServiceType.Native, 2).update() }
    }

    private suspend fun update(kind: ProxyMode2, providers: ProxyResource?, name: String): Result<Unit> = runCatching {
        require(providers == null || providers.any { it.type == kind.engineKind && it.name == name }) { "No ${kind.engineKind} provider $name" }
        val error = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<String?> { continuation ->
                ProxyBridge.checkLoaded()
                Prinenix.updateProvider({ error -> continuation.resume(error.ifEmpty { null }) }, kind.engineKind, name)
            }
        }
        if (error != null) throw IllegalStateException(error)
    }
}
