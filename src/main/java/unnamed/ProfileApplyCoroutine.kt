/*
 * Applies a profile request to a proxy engine and keeps the traffic-stats notification in step
 * with the outcome. The source is resolved and readiness-checked, and either step can abort with
 * ConfigException. Without force and with no active engine, an in-place reuse is tried first.
 * Otherwise the profile is prepared if needed and a previous engine is stopped. The new engine is
 * stored in user and then started, restarted or applied depending on force and whether reuse
 * failed.
 */
package unnamed

import engine.stats.MihomoTrafficStatsNotificationService

internal suspend fun ProxyBackend.profileApply(
    request: ProxyRequest,
    force: Boolean,
): ProxyEngineStatus? {
    val context = this@profileApply.context
    val target = request.profile
    val sourceName = target.id
    val source = ProfileSources.resolve(context, target)
    // If resolve returns an object without a source, its error message is thrown. Only a null
    // result leaves sourceRaw null, which skips the readiness check.
    val sourceRaw = source?.source ?: source?.let { error ->
        throw ConfigException("${ProfileLabels.find(target)?.name.orEmpty()}: ${error.errorMessage.orEmpty()}")
    }
    val preload = if (sourceRaw == null) null else {
        val report = ReadinessChecker.check(sourceRaw, sourceName, target.settings, target.overrides)
        // The exception message lists only the Blocked items, joined by "; ".
        if (report.state == ReadinessState.Blocked) {
            throw ConfigException(
                "${ProfileLabels.find(target)?.name.orEmpty()} ($sourceName): ${
                    report.items.filter { it.state == ReadinessState.Blocked }
                        .joinToString("; ") { it.message }
                }",
            )
        }
        ProviderEntryFactory(sourceRaw, report)
    }
    var resolved = request.copy(
        source = preload?.source,
        readiness = preload?.report,
    )
    val port = engineFor(resolved.profile.id)
    // This reads user before this call reassigns it.
    val hasActive = user != null
    var fastPathFailed = false
    // Try to reuse the engine in place when nothing is running yet.
    if (port is SuspendProxyTarget && !force && !hasActive) {
        // A null result sets fastPathFailed, so the later start gets the arguments false and true.
        port.reuse(resolved)?.let { result ->
            user = port
            val status = result.copy(profile = request.profile)
            MihomoTrafficStatsNotificationService.update(
                context,
                buildTrafficStats(resolved.profile, result.profileId ?: resolved.profile.id, resolved.source),
            )
            return status
        }
        fastPathFailed = true
    }
    // Preparing may replace the profile and rebuild its runtime config, so the engine is looked up
    // again from the resolved profile id.
    if (!ProfileSources.isPrepared(resolved.profile)) {
        val effectiveState = prepareProfile(resolved.profile)
        resolved = resolved.copy(
            profile = effectiveState,
            runtimeConfig = buildRuntimeConfig(12, effectiveState, context, false),
        )
    }
    val appliedTarget = resolved
    MihomoTrafficStatsNotificationService.update(context, null)
    val engine = engineFor(appliedTarget.profile.id)
    // When user is null, this falls back to loadEngine for the same id.
    val previous = user ?: loadEngine(appliedTarget.profile.id)
    val keepPrevious = force && previous is SuspendProxyTarget && engine is SuspendProxyTarget
    // The previous engine is shut down or stopped according to its type. It is left running if it
    // is the same instance as the new one, or if this is a forced switch between two
    // SuspendProxyTarget engines.
    if (previous != null && previous !== engine && !keepPrevious) {
        if (previous is SuspendProxyTarget) {
            previous.shutdown()
        } else {
            previous.stop()
        }
    }
    user = engine
    try {
        val status = when {
            force && engine is SuspendProxyTarget -> engine.start(appliedTarget, true, false)
            force && engine is ReloadableProxyTarget -> engine.restart(appliedTarget, true)
            !force && fastPathFailed && engine is SuspendProxyTarget -> engine.start(appliedTarget, false, true)
            else -> engine.applyRequest(appliedTarget)
        }
        val result = status.copy(
            profile = if (ProfileSources.isPrepared(request.profile)) request.profile else appliedTarget.profile,
        )
        val stats = if (result.active) {
            buildTrafficStats(appliedTarget.profile, result.profileId ?: appliedTarget.profile.id, appliedTarget.source)
        } else {
            // A null value clears the notification when the engine is not active.
            null
        }
        MihomoTrafficStatsNotificationService.update(context, stats)
        return result
    } catch (e: Throwable) {
        // The notification is cleared before rethrowing, while user still points at the new
        // engine.
        MihomoTrafficStatsNotificationService.update(context, null)
        throw e
    }
}
