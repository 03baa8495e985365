package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Ref

class ProfileLoader(
    val client: AppComponent,
    val dispatcher: ProfileImporter,
    val scope: CacheDirHolder,
) {
    suspend fun loadProfile(
        config: SubscriptionInstallConfig,
    ): SubscriptionInstallResult {
        // The action stores the created profile in the holder.
        val imported = Ref.ObjectRef<MihomoProfileState?>()
        client.update(ActionRunner(2, config, imported))

        // Throws IllegalStateException if the action left the holder empty.
        val state = checkNotNull(imported.element)
        // Only the one created profile is imported; its state and report are returned together.
        var failure: Throwable? = null
        val store = BoundAction(18, this)
        val report =
            importProfiles(
                listOf(state),
                dispatcher,
                scope,
                ProfileImportListener(this, 0),
                { profile, result, time ->
                    failure = failure ?: (result as Result<*>).exceptionOrNull()
                    store(profile, result, time)
                },
            )

        // A profile whose first fetch failed is not kept: it is taken out of the settings again
        // (and the selection it took goes back to none), and the import fails.
        if (report.failedCount > 0) {
            client.update { value ->
                val settings = value as AppState
                val kept = (settings.mihomoProfiles as List<MihomoProfileState>).filter { it.profileId != state.profileId }
                val removed = AppStateKt.withProfiles(settings, kept)
                if (settings.selectedMihomoProfileId == state.profileId) AppStateKt.withProfile(removed, MihomoProfileState(0, "")) else removed
            }
            throw failure ?: IllegalStateException("The profile from ${config.url} could not be fetched")
        }
        return SubscriptionInstallResult(state, report)
    }

    /**
     * Fetches profiles again from their subscriptions (the stored url, user agent and proxy
     * setting) and stores each fetched configuration as loadProfile does; returns how many were
     * updated and how many failed.
     */
    suspend fun updateProfiles(profiles: List<MihomoProfileState>): SyncOutcome =
        importProfiles(profiles, dispatcher, scope, ProfileImportListener(this, 0), BoundAction(18, this))

    /**
     * Updates profiles as updateProfiles does and returns the failures (the stage a fetch reached
     * and its root error, or no stage for an error outside the fetch).
     */
    suspend fun updateFailures(profiles: List<MihomoProfileState>): List<ProfileUpdateFailure> {
        val failures = ArrayList<ProfileUpdateFailure>()
        val store = BoundAction(18, this)
        importProfiles(profiles, dispatcher, scope, ProfileImportListener(this, 0), { profile, result, time ->
            (result as Result<*>).exceptionOrNull()?.let { error ->
                val fetch = error as? ProfileUpdateException
                synchronized(failures) {
                    failures.add(ProfileUpdateFailure((profile as MihomoProfileState).profileId, fetch?.kind, fetch?.rootError ?: error))
                }
            }
            store(profile, result, time)
        })
        return failures
    }

    companion object {
        /**
         * The directory where profile imports keep the provider files they fetched, so that a
         * later import starts with them instead of downloading them again ("providers" inside
         * it); created when missing. Imports use it only while holding
         * ProviderConfigLoader.copyMutex.
         */
        @JvmStatic
        fun prepareConfigCopy(context: Context): File {
            val dir = File(context.cacheDir, "mihomo-profile-providers")
            dir.mkdirs()
            return dir
        }
    }
}
