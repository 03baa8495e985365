package unnamed

import kotlinx.serialization.Serializable

/**
 * One provider of the loaded configuration as the engine lists it (Prinenix.queryProviders): its
 * name, its type (Proxy or Rule), how it is fetched (vehicleType: HTTP, File, Inline) and when it
 * was last updated (epoch milliseconds).
 */
@Serializable
data class ProviderInfo(
    val name: String,
    val type: String,
    val vehicleType: String,
    val updatedAt: Long,
)
