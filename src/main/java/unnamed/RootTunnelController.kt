/*
 * Starts, probes and reports on a root-based tunnel for one configured mode. runConnection is the
 * main path: it checks root access and TUN support, then either reuses a ready route through
 * connectWithoutProxy or looks up a spec in the config repository, connects proxied or direct,
 * applies the route and builds a ProxyEngineRouteState. TunnelSession is shared state: it is
 * cleared before each attempt and on failure, and set only after success. Other failures become a
 * sanitized FailureReport published to StartupDiagnostics before an IllegalStateException is
 * thrown.
 */
package unnamed

import android.content.Context
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import org.asterisk.zcc.ameta.R

internal class RootTunnelController(
    val context: Context,
    val networkChecker: NetworkChecker,
    val config: TunnelConfig
) : TunnelAction {
    /**
     * Built once from context and networkChecker and shared by every call below.
     */
    val manager = TunnelManager(context, networkChecker)

    /**
     * Takes the full path: root access is checked and an already active VPN is respected.
     */
    override suspend fun start(request: ProxyEngineStartRequest): ProxyEngineRouteState? =
        runConnection(request, ignoreCurrentRouteState = false, forceDirectFailure = false)

    override suspend fun probe(): ProxyEngineRouteState? =
        manager.resolveRoute(config.mode, config.routeType)

    override suspend fun checkRootAccess(): ProxyEngineRouteState? {
        // The manager is initialized and the session cleared before probing, so no session from an
        // earlier run is left behind.
        manager.initialize()
        TunnelSession.clear()
        return probe()
    }

    override fun getMode(): Int = config.mode.toInt()

    suspend fun isTunSupported(): Boolean = TunSupport.isSupported(config.mode)

    suspend fun connect(): ProxyEngineRouteState? {
        val control = manager.fetchControl()
        val configPayload = extractControlPayload(control)
            ?: return ProxyEngineRouteState(false, config.mode.toInt())
        return buildRouteState(configPayload, config.mode, config.routeType)
    }

    /**
     * Returns null after showing an error when root or TUN support is missing; otherwise returns
     * whether launchTunnel succeeded, and keeps the spec's session only on success.
     */
    suspend fun verifyAndConnect(request: ProxyEngineStartRequest): Boolean? {
        if (!networkChecker.hasRootAccess()) {
            UiMessages.showError(context.getString(config.errorRes))
            return null
        }
        val isMeowNetwork = isTunSupported()
        if (!isMeowNetwork) {
            UiMessages.showError(context.getString(R.string.error_root_tun_unsupported, "Meow"))
            return null
        }
        val spec = config.repository.lookup(createServiceConfig(context, request))
        val rootInfo = spec.route
        // Throws IllegalArgumentException if the repository returns a route of another type than
        // this controller's.
        require(rootInfo.type == config.routeType)
        val networkInfo = spec.network
        val success = manager.launchTunnel(networkInfo, rootInfo)
        // Status is refreshed whether or not the launch succeeded.
        VpnStatus.refresh(context)
        if (success) {
            val session = spec.session
            if (session != null) {
                TunnelSession.current.set(session)
            } else {
                TunnelSession.clear()
            }
        } else {
            TunnelSession.clear()
        }
        return success
    }

    /**
     * Returns null, without launching anything, when TUN is unsupported, a VPN is already active,
     * root is missing or awaitRoute gives nothing; runConnection then falls back to a full
     * connect.
     */
    suspend fun connectWithoutProxy(request: ProxyEngineStartRequest): ProxyEngineRouteState? {
        val isMeowNetwork = isTunSupported()
        if (!isMeowNetwork) return null
        if (VpnStatus.isActive(context)) return null
        if (!networkChecker.hasRootAccess()) {
            UiMessages.showError(context.getString(config.errorRes))
            return null
        }
        manager.awaitRoute(config.routeType, false) ?: return null
        // A session already held wins, and the repository is consulted only when there is none.
        val session = TunnelSession.get()
            ?: config.repository.lookup(createServiceConfig(context, request)).session
        val tunV3Payload = manager.awaitRoute(config.routeType, false) ?: return null
        if (session != null) {
            TunnelSession.current.set(session)
        } else {
            TunnelSession.clear()
        }
        return buildRouteState(tunV3Payload, config.mode, config.routeType)
    }

    suspend fun startVpn(): ProxyEngineRouteState? {
        manager.prepareVpn()
        TunnelSession.clear()
        return probe()
    }

    /**
     * ignoreCurrentRouteState forces a proxied connect even with no active VPN; forceDirectFailure
     * skips the root check and the connectWithoutProxy shortcut.
     */
    suspend fun runConnection(
        request: ProxyEngineStartRequest,
        ignoreCurrentRouteState: Boolean,
        forceDirectFailure: Boolean
    ): ProxyEngineRouteState? {
        if (!forceDirectFailure && !networkChecker.hasRootAccess()) {
            UiMessages.showError(context.getString(config.errorRes))
            return null
        }
        val isAllowedApp = isTunSupported()
        val needsProxy: Boolean
        if (isAllowedApp) {
            val vpnActive = VpnStatus.isActive(context)
            // Example: TUN supported, no VPN active and ignore false gives needsProxy false, so
            // connectWithoutProxy is tried; a null result falls through to connectDirect.
            needsProxy = ignoreCurrentRouteState || vpnActive
            if (needsProxy) {
                manager.awaitRoute(config.routeType, true)
            } else if (!forceDirectFailure) {
                val viaProxy = connectWithoutProxy(request)
                if (viaProxy != null) return viaProxy
            }
        } else {
            // Without TUN support this branch always ends in null with an error; prepareVpn runs
            // only when checkConnectivity is true.
            if (!networkChecker.hasRootAccess()) {
                UiMessages.showError(context.getString(R.string.error_root_tun_unsupported, "Meow"))
                return null
            }
            val hasAuth = manager.checkConnectivity()
            if (hasAuth) {
                manager.prepareVpn()
            }
            UiMessages.showError(context.getString(R.string.error_root_tun_unsupported, "Meow"))
            return null
        }
        TunnelSession.clear()
        val v4Result = config.repository.lookup(createServiceConfig(context, request))
        val rootInfo = v4Result.route
        val network = v4Result.network
        require(rootInfo.type == config.routeType)
        // runCatching also captures cancellation, which is rethrown below.
        val configResult = runCatching {
            val payload = if (needsProxy) {
                manager.connectProxied(network, rootInfo)
            } else {
                manager.connectDirect(network, rootInfo)
            }
            manager.applyRoute(payload, config.routeType)
            VpnStatus.refresh(context)
            val session = v4Result.session
            if (session != null) {
                TunnelSession.current.set(session)
            } else {
                TunnelSession.clear()
            }
            buildRouteState(payload, config.mode, config.routeType)
        }
        if (configResult.exceptionOrNull() != null) {
            TunnelSession.clear()
        }
        val error = configResult.exceptionOrNull() ?: return configResult.getOrNull()
        // Cancellation and the three start-control exceptions propagate unchanged and produce no
        // diagnostics.
        if (error is CancellationException) throw error
        if (error is StartAbortedException || error is StartRejectedException) throw error
        if (error is StartCancelledException) throw error

        val failedAt = System.currentTimeMillis()
        val run = StartupDiagnostics.currentRun
        // The run id is read under the run's lock, so the report is tied to the run current at
        // failure time.
        val runId = synchronized(run) { run.id }
        val modeConfig = TunnelConfigs.byMode.get(config.mode.toInt())
        // The innermost non-blank message in the cause chain becomes the reason.
        val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
        var reason = error.javaClass.simpleName
        var cause: Throwable? = error
        // The identity set stops cause cycles. Example: IOException("") caused by
        // SocketException("reset") gives reason "reset"; if every message is blank, the top-level
        // simple class name remains.
        while (cause != null && seen.add(cause)) {
            val message = cause.message?.takeUnless { it.isBlank() }
            if (message != null) {
                reason = message
            }
            cause = cause.cause
        }
        val modeKey = if (modeConfig != null) modeConfig.routeType.key else "unknown"
        var report = FailureReport(
            modeKey,
            failedAt,
            LogSanitizer.sanitize(reason),
            emptyList(),
            "",
            ""
        )
        // A capture failure other than cancellation is swallowed, and the report keeps its empty
        // summary and log.
        val snapshot: DiagnosticsSnapshot? = try {
            DiagnosticsSnapshot.capture(context, networkChecker, collectEnvironment(context), failedAt)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
        if (snapshot != null) {
            report = report.copy(summary = snapshot.summary, log = snapshot.log)
        }
        StartupDiagnostics.publish(report, runId)
        // The message formats the top-level error message, not the computed reason, and the
        // original error is kept as the cause.
        throw IllegalStateException(
            context.getString(
                config.errorFormatRes,
                error.message ?: ""
            ),
            error
        )
    }
}
