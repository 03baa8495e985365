/*
 * Starts a proxy profile. It first validates the profile's config, then tries quick paths on the
 * tunnel resolved for the profile, and otherwise switches the host's active tunnel to the
 * profile's tunnel and starts it fully. run() reads the host's context and activeTunnel and writes
 * activeTunnel on every path that starts a tunnel. Every exit updates the traffic stats
 * notification: with a resolved search state when something started, and with null on failure. An
 * exception from the full start clears the notification and is rethrown unchanged.
 */
package unnamed

import engine.stats.MihomoTrafficStatsNotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartProfileCoroutine(
    private val host: ProfileRepository,
    private val initialState: ProxyEngineStartRequest,
    private val directMode: Boolean,
) {
    /**
     * The two early-return paths run only outside direct mode and always return
     * initialState.appState. The full path may return the mode-adjusted state instead.
     */
    suspend fun run(): StartResult {
        val context = host.context
        val state = initialState.appState
        val requestedProfileId = state.profileId
        // A null check leaves rawConfig and rawConfigCheck both null. A non-null check without a
        // config throws at once, with the profile name and the check message.
        val check = state.checkInternal(context)
        val (rawConfig, rawConfigCheck) =
            if (check != null) {
                val config = check.config ?: throw ProfileException(
                    "${state.findCurrentProfile()?.name.orEmpty()}: ${check.message.orEmpty()}",
                )

                val validation = config.validate(
                    requestedProfileId,
                    state.debugMode,
                    state.overrideConfiguration,
                )

                // Only Blocked issues abort, and issues with other statuses travel on in
                // rawConfigCheck. For example, Blocked issues "a" and "b" on profile "Home" with
                // id 7 give "Home (7): a; b".
                if (validation.status == NodeStatus.Blocked) {
                    val errors = validation.issues.filter { it.status == NodeStatus.Blocked }
                        .joinToString("; ") { it.message }
                    throw ProfileException(
                        state.findCurrentProfile()?.name.orEmpty()
                            .plus(" ($requestedProfileId): $errors"),
                    )
                }

                config to validation
            } else {
                null to null
            }

        var request = initialState.copy(
            rawConfig = rawConfig,
            rawConfigCheck = rawConfigCheck,
        )

        val target = host.resolveTunnel(state.profileId)
        val previous = host.activeTunnel
        // True when a different tunnel is already active. This rules out the root no-proxy path
        // below.
        val disconnectedForOtherProfile = previous != null && previous != target

        // A ProcessTunnel is prepared only if no tunnel or this same tunnel is active. If prepare
        // reports not started, control falls through to the later paths.
        if (!directMode && target is ProcessTunnel && (previous == null || previous == target)) {
            val prepareResult = target.prepare()
            if (prepareResult.started) {
                host.activeTunnel = target
                MihomoTrafficStatsNotificationService.updateStatsNotification(
                    context,
                    request.appState.resolveSearchState(
                        context = context,
                        requestedProfileId = prepareResult.profileId ?: request.appState.profileId,
                        rawConfig = request.rawConfig,
                    ),
                )
                return prepareResult.copy(appState = initialState.appState)
            }
        }

        // Set when the root tunnel was tried without a proxy and gave no result.
        var fallbackAttempted = false
        // A null from connectWithoutProxy sets fallbackAttempted, which later picks runConnection
        // with stopAfterStart = true.
        if (!directMode && target is RootTunnelController && !disconnectedForOtherProfile) {
            val withoutProxy = target.connectWithoutProxy(request)
            if (withoutProxy != null) {
                host.activeTunnel = target
                val result = withoutProxy.copy(appState = initialState.appState)
                MihomoTrafficStatsNotificationService.updateStatsNotification(
                    context,
                    request.appState.resolveSearchState(
                        context = context,
                        requestedProfileId = withoutProxy.profileId ?: request.appState.profileId,
                        rawConfig = request.rawConfig,
                    ),
                )
                return result
            }
            fallbackAttempted = true
        }

        val rememberedTunnel = host.activeTunnel
        // Built from whether the host still has an active tunnel after the quick paths failed.
        val shouldEnableOverride = ToggleOptionsHandler(
            rememberedTunnel != null
        )
        val currentState = request.appState
        // An externally managed state leaves the request as it is, with no prepared profile bytes.
        if (!currentState.isExternallyManaged()) {
            val effectiveState = shouldEnableOverride.applyMode(currentState)
            request = request.copy(
                appState = effectiveState,
                preparedMihomoProfileBytes = prepareProxyConfig(context, effectiveState),
            )
        }

        val vpnState = request.appState
        // Clears the notification before the tunnel switch, so a failing start never shows old
        // stats.
        MihomoTrafficStatsNotificationService.updateStatsNotification(context, null)
        // Resolved from the possibly adjusted state rather than from state.profileId.
        val target2 = host.resolveTunnel(vpnState.profileId)
        // When the host has no active tunnel, awaitTunnel supplies the one to shut down.
        val activeTunnel = host.activeTunnel ?: host.awaitTunnel(vpnState.profileId)
        // In direct mode a running root tunnel is reused by the new root tunnel.
        val bothRootTunnels =
            directMode && activeTunnel is RootTunnelController && target2 is RootTunnelController
        // The old tunnel is shut down only if it differs from target2. A root tunnel gets
        // startVpn() instead of stop(), and a root-to-root switch in direct mode skips this step.
        if (activeTunnel != null && activeTunnel != target2 && !bothRootTunnels) {
            if (activeTunnel is RootTunnelController) {
                activeTunnel.startVpn()
            } else {
                activeTunnel.stop()
            }
        }
        if (target2 is RootTunnelController) ConnectionLog.reset()
        // Assigned before the start, so activeTunnel points at target2 even if the start throws.
        host.activeTunnel = target2
        try {
            // Both direct-mode branches ignore any existing connection or process. The fallback
            // branch stops after starting.
            val result = when {
                directMode && target2 is RootTunnelController ->
                    target2.runConnection(
                        request = request,
                        ignoreExitingConnection = true,
                        stopAfterStart = false,
                    )
                directMode && target2 is ProcessTunnel ->
                    target2.run(
                        request = request,
                        ignoreExistingProcess = true,
                    )
                !directMode && fallbackAttempted && target2 is RootTunnelController ->
                    target2.runConnection(
                        request = request,
                        ignoreExitingConnection = false,
                        stopAfterStart = true,
                    )
                else -> target2.start(request)
            }
            // An externally managed original state is returned untouched, whatever the request
            // carried.
            val startedState = when {
                initialState.appState.isExternallyManaged() -> initialState.appState
                else -> request.appState
            }
            val finalResult = result.copy(appState = startedState)
            // A search state is resolved only for a started result, so a failed start clears the
            // notification with null.
            val searchState = if (finalResult.started) {
                val state = request.appState
                state.resolveSearchState(
                    context = context,
                    requestedProfileId = finalResult.profileId ?: request.appState.profileId,
                    rawConfig = request.rawConfig,
                )
            } else {
                null
            }
            MihomoTrafficStatsNotificationService.updateStatsNotification(context, searchState)
            if (finalResult.started) {
                val state = request.appState
                if (!state.isExternallyManaged()) {
                    // onProfileStarted runs on IO in the host scope and is not awaited, so run()
                    // may return before it finishes.
                    host.scope.launch(Dispatchers.IO) {
                        host.onProfileStarted(state)
                    }
                }
            }
            return finalResult
        } catch (t: Throwable) {
            MihomoTrafficStatsNotificationService.updateStatsNotification(context, null)
            throw t
        }
    }
}
