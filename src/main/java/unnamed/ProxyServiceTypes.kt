package unnamed

/**
 * The values [ProxyServiceUseCase] and [ProxyBackend] exchange: what was asked ([ProxyAction2],
 * [ProxyRequest]), what came back ([ProxyActivation] on success, [ProxyResult] on failure), who
 * holds the proxy ([ProxyOwner], [ProxyOwnership]) and the failures the use case names.
 */
enum class ProxyAction2 { OrdinaryStart, StopOwn, RestartSameOwner, Toggle }

/** Who runs the proxy: this app, or the root daemon started outside it (at boot, from a shell). */
enum class ProxyOwner(val id: String) { App("app"), Daemon("daemon") }

object ProxyConstants {
    @JvmField
    val appOwner = ProxyOwner.App
}

/** Who holds the running proxy, and whether its session is active. */
class ProxyOwnership(val owner: ProxyOwner, val active: Boolean)

/** A start for the settings in [appState]; the rest may carry a prepared configuration. */
class ProxyRequest(val appState: AppState, val rawConfig: Any?, val rawConfigCheck: Any?, val preparedMihomoProfileBytes: ByteArray?)

/** The proxy's state after a call: the settings it ran with, whether it runs and who holds it. */
class ProxyActivation(val appState: AppState?, val running: Boolean, val ownership: ProxyOwnership? = null)

/** A failed call: the throwable, or an [ErrorWrapper] around an owner error. */
class ProxyResult(val error: Any) {
    /** The failure as a throwable. */
    fun failure(): Throwable = error as? Throwable ?: IllegalStateException((error as ErrorWrapper).error.toString())
}

class ErrorWrapper(val error: Any)

/** The proxy is held by [owner], not by this app. */
data class OwnerError(val owner: ProxyOwner)
data class ForeignError(val owner: ProxyOwner)
data class StartError(val status: ServiceStatus)

/** An owner named by its [id]. */
class OwnerDetails(val owner: ProxyOwner)
class OwnerException(val details: OwnerDetails) : IllegalStateException("proxy held by ${details.owner.id}")
class ForeignOwnerException(val details: OwnerDetails) : IllegalStateException("proxy held outside the app by ${details.owner.id}")

/** What a toggle does, from who holds the proxy. */
sealed interface ToggleIntent
object NoOwner : ToggleIntent
object SelfOwner : ToggleIntent
class OtherOwner(val error: OwnerError) : ToggleIntent

/** The log line of a failed action; Kotlin's toList and version A's proxy row under the names its DNS list lambdas use. */
object ProxyFactory {
    fun buildResult(error: Any, action: ProxyAction2) = ProxyReport(error, action)

    /** A read-only copy of list. */
    @JvmStatic
    fun asList(list: List<*>): List<*> = list.toList()

    /** The proxy's row (DnsSections' ProxyRow): its current proxy, a tap running onOpen, Close running onClose. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun proxyRow(proxy: ProxyState, enabled: Boolean, onOpen: ThunkAction, onClose: ThunkAction) = ProxyRow(proxy, enabled, onOpen, onClose)
}

class ProxyReport(private val error: Any, private val action: ProxyAction2) {
    fun message() = "$action failed: $error"
}

/** A start needs an active profile. */
object ModeChecks {
    fun check(state: AppState) {
        checkNotNull(ProfileLookup.activeProfile(state)) { "No configuration is selected" }
    }
}
