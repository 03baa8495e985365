package unnamed

/**
 * A callback bound to its owner, one class for several kinds: 18 stores a profile's fetch result
 * in the settings of owner, a ProfileLoader ((profile, kotlin.Result, time) as importProfiles'
 * onResult). A fetched update replaces the profile's path, usage figures and update time, unless
 * the profile is gone or its source (url, user agent...) changed since the fetch started, and
 * clears its syncFailed; a failed fetch sets the profile's syncFailed (the configuration chips'
 * "Sync failed"); a profile without a subscription leaves the settings as they are.
 */
class BoundAction(private val kind: Int, private val owner: Any?) : (Any?, Any?, Any?) -> Any? {
    init {
        check(kind == 18) { "Unknown bound action kind $kind" }
    }

    override fun invoke(profile: Any?, result: Any?, time: Any?): Any? {
        val error = (result as Result<*>).exceptionOrNull()
        val failedId = if (error != null && error !is kotlinx.coroutines.CancellationException) (profile as MihomoProfileState).profileId else null
        val update = result.getOrNull() as ProfileSubscriptionUpdate?
        if (failedId == null && update == null) return Unit
        (owner as ProfileLoader).client.update { value ->
            val settings = value as AppState
            @Suppress("UNCHECKED_CAST")
            val profiles = (settings.mihomoProfiles as List<MihomoProfileState>).map { current ->
                if (current.profileId == failedId) {
                    SettingsPreferences.withPath(current, "syncFailed", true) as MihomoProfileState
                } else if (update != null && current.profileId == update.profileId && current.fetchIdentity() == update.sourceIdentity) {
                    current.withFetchedContent(update.contentRef.path, update.subscriptionInfo, update.updateInterval, time as Long)
                } else {
                    current
                }
            }
            AppStateKt.withProfiles(settings, profiles)
        }
        return Unit
    }

}
