/*
 * Runs as a suspend function object whose body is picked by an integer kind, dispatching to IO
 * tasks, loaders, a log-location check, a request handler, a signal gate or proxy-group parsing.
 * Kind 5 reads profile text from a pending profile or from the session's config file, parses it,
 * and turns each proxy-groups entry into a StatusCheck keyed by group name.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend task whose work is chosen by [kind]; kind 5 parses the proxy groups of a profile.
 */
class ProxyConfigLoader private constructor(
    private val kind: Int,
    private val target: Any?,
    private val usePending: Boolean,
) : suspend () -> Any? {

    /**
     * Only kind 5 reads usePending; when it is false, target must be a ScriptSession.
     */
    constructor(usePending: Boolean, session: ScriptSession) : this(5, session, usePending)

    constructor(target: Any?, kind: Byte) : this(kind.toInt(), target, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        0 -> withContext(Dispatchers.IO, IoTask(target as TaskOwner, null, 0) as suspend CoroutineScope.() -> Any?)
        1 -> (target as AsyncLoader).load()
        2 -> (target as AsyncHandler).handle()
        3 -> AsyncUpdater.update(target as AsyncUpdater)
        4 -> {
            val level = LogLevel.Error
            // Only a non-blank location starts the IO text task; a blank one returns Unit without
            // doing any work.
            val config = ConfigReaders.readLogConfig((target as Context).applicationContext)
            when (level) {
                LogLevel.Error -> {
                    val location = config.location
                    if (!location.isBlank()) {
                        withContext(Dispatchers.IO, TextTask(location, null, 2) as suspend CoroutineScope.() -> Any?)
                    }
                }
                else -> Failures.unexpected(level)
            }
            Unit
        }
        5 -> loadProxyGroups()
        6 -> {
            val owner = target as RequestOwner
            val request = owner.currentRequest()
            if (request != null) {
                // Only the packed form of the position reaches the handler, and a null handler
                // makes this a no-op.
                val (requestTarget, position) = request
                owner.handler?.handle(requestTarget, position.packed)
            }
            Unit
        }
        else -> {
            val gate = target as SignalGate
            // Raises the signal and parks until the gate resumes the stored continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                gate.signal.set(true)
                // Storing the continuation lets the gate resume this caller later, while
                // cancellation ends the wait without it.
                gate.continuation = continuation
            }
            Unit
        }
    }

    /** Reads the profile and maps each named proxy group to its selection rules. */
    private fun loadProxyGroups(): Map<String, StatusCheck> {
        // A null pending profile yields an empty map, and in-memory bytes are decoded as UTF-8 in
        // preference to reading its file.
        val overrideContent: String? = if (usePending) {
            val source = PendingProfile.current
            if (source == null) {
                null
            } else {
                val bytes = source.content as ByteArray?
                if (bytes != null) {
                    String(bytes, Charsets.UTF_8)
                } else {
                    File((source.file as ProfileFile).path).readText()
                }
            }
        } else {
            (target as ScriptSession).configFile().readText()
        }
        if (overrideContent == null) return emptyMap()
        // A null parse result also gives an empty map, the same as a missing profile.
        val data = ScriptLookup.parse(overrideContent) ?: return emptyMap()

        // Provider names are gathered once so include-all groups can reuse them, and non-string
        // keys are dropped.
        val providerKeys =
            (data["proxy-providers"] as? Map<*, *>)?.keys?.mapNotNull { it as? String }?.toSet()
                ?: emptySet()

        val result = mutableListOf<Pair<String, StatusCheck>>()
        val proxyGroups = data["proxy-groups"] as? List<*> ?: emptyList<Any>()

        for (item in proxyGroups) {
            val group = item as? Map<*, *> ?: continue
            val name = group["name"] as? String ?: continue

            // include-all enables both all providers and all proxies, so {include-all: true, use:
            // [a]} ignores use and takes every provider key.
            val includeAll = group["include-all"] == true
            val providers = if (includeAll || group["include-all-providers"] == true) {
                providerKeys
            } else {
                (group["use"] as? List<*>)?.mapNotNull { it as? String }?.toSet() ?: emptySet()
            }

            val proxies = (group["proxies"] as? List<*>)?.mapNotNull { it as? String }?.toSet()
                ?: emptySet()

            val includeAllProxies = includeAll || (group["include-all-proxies"] == true)
            // exclude-type is lowercased and split on '|', so 'SS|Vmess' becomes {ss, vmess}, and
            // empty-fallback defaults to COMPATIBLE when it is absent or empty.
            val excludeType = group["exclude-type"] as? String

            result.add(
                name to StatusCheck(
                    providers = providers,
                    proxies = proxies,
                    includeAllProxies = includeAllProxies,
                    excludeTypes = excludeType?.takeIf { it.isNotEmpty() }?.lowercase()?.split('|')?.toSet()
                        ?: emptySet(),
                    filter = (group["empty-fallback"] as? String)?.takeIf { it.isNotEmpty() } ?: "COMPATIBLE"
                )
            )
        }

        // When two groups share a name, the later one wins.
        return result.toMap()
    }
}
