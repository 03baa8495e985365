/*
 * Probes connectivity for the foreground runtime, either by plain URL or by endpoint. Both
 * overloads prepare with the state and settings, probe through the client with the TUN flag from
 * the settings, record the result, then post without writing state and return the result.
 */
package unnamed

internal suspend fun ForegroundRuntime.runProbe(
    state: AppState,
    profile: ProbeSettings,
    ref: ApiConfig,
    secret: String,
    target: String,
    unit: String,
    startTime: Long,
    attempt: Int,
): ProbeResult {
    prepare(state, profile)
    val result = client.probeUrl(
        ref,
        secret,
        target.ifBlank { "https://www.gstatic.com/generate_204" },
        5000,
        unit,
        profile.isTunMode(),
    )
    recordResult(result, startTime, attempt)
    post(ref, profile.isTunMode(), startTime, attempt, writeState = false)
    return result
}

internal suspend fun ForegroundRuntime.runProbe(
    state: AppState,
    profile: ProbeSettings,
    ref: ApiConfig,
    secret: String,
    target: ProbeEndpoint,
    target2: String,
    startTime: Long,
    attempt: Int,
): ProbeResult {
    prepare(state, profile)
    // The cast throws unless the session is in ForegroundState, so this overload needs that state
    // to be current.
    val targetState = session.state.value as ForegroundState
    val groupConfig = targetState.groupConfig
    // An endpoint without its own group and not listed directly is looked up among the group members
    val targetToUse = if ((target.group.isNullOrBlank() && target !in groupConfig.directEndpoints)) {
        // Gives the name of the first group listing the endpoint's id, or null when none does, and
        // the client then gets no group.
        groupConfig.groups.firstOrNull { candidate -> candidate.members.isNotEmpty() && candidate.members.any { it.id == target.id } }?.name
    } else {
        null
    }
    val result = client.probeEndpoint(
        ref,
        target,
        secret.ifBlank { "https://www.gstatic.com/generate_204" },
        label = target2,
        group = targetToUse,
        tunMode = profile.isTunMode(),
    )
    recordResult(result, startTime, attempt)
    post(ref, profile.isTunMode(), startTime, attempt, writeState = false)
    return result
}
