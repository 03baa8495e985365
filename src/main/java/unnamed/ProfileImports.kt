package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Updates profiles from their subscriptions through the engine, all at once, and returns how many
 * were updated and how many failed. requestFor gives each profile's fetch options
 * ((MihomoProfileState) -> FetchOptions); onResult gets every profile's result as it finishes
 * (profile, kotlin.Result of its ProfileSubscriptionUpdate, time), even when the update is
 * cancelled meanwhile; onStart gets each profile before its fetch (profile, 1-based position,
 * count) and onProgress the fetch's progress (profile, ProfileUpdate). Fetches of one profile
 * wait for each other.
 */
suspend fun importProfiles(
    profiles: List<MihomoProfileState>,
    importer: ProfileImporter,
    store: CacheDirHolder,
    requestFor: (Any?) -> Any?,
    onResult: (Any?, Any?, Any?) -> Any?,
    onStart: (MihomoProfileState, Int, Int) -> Any? = { _, _, _ -> Unit },
    onProgress: (Any?, Any?) -> Any? = { _, _ -> Unit },
): SyncOutcome {
    val report = coroutineScope {
        TrafficLoop(false, profiles, onStart, false, importer, store, requestFor, onProgress, onResult).invoke(this)
    }
    return SyncOutcome(report.updates.size, report.failures.size)
}
