package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The source profile's configuration is fetched from, as its fetch records it. */
fun MihomoProfileState.fetchIdentity(): ProfileFetchIdentity =
    ProfileFetchIdentity(type, url, userAgent, updateInterval, ageSecretKey, updateViaProxy, enabled)

/** Updates one profile from its subscription. */
object ProfileFetching {
    /**
     * Fetches profile's subscription through importer with request, reporting progress to
     * onProgress, and stores the validated configuration in store: the result is the update to
     * apply to the profile (its new path, usage figures and announced update interval, with the
     * profile source it was fetched from), null for a profile that has no subscription to fetch
     * (a File profile, or a blank url), or a failure: a ProfileUpdateException naming the stage
     * for a failed import, or the error of storing the configuration. Cancellation is thrown.
     */
    @JvmStatic
    suspend fun fetchProfile(
        profile: MihomoProfileState,
        importer: ProfileImporter,
        store: CacheDirHolder,
        request: FetchOptions,
        onProgress: (ProfileUpdate) -> Any?,
    ): Result<ProfileSubscriptionUpdate?> {
        if (profile.type != FileType.Url || profile.url.isBlank()) {
            return Result.success(null)
        }
        val source = profile.fetchIdentity()
        val imported = importer.importProfile(
            null, profile.url, profile.name, profile.profileId.toString(), request, onProgress,
        )
        if (imported is FetchFailure) {
            return Result.failure(ProfileUpdateException(imported.action, imported.error))
        }
        val success = imported as SuccessResult
        val file = try {
            withContext(Dispatchers.IO) { store.saveConfig(profile.profileId, success.content) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        // The interval the subscription announced, in whole hours (as Schedule reads it).
        val interval = success.updateIntervalMillis?.takeIf { it > 0 }?.let {
            TimeUnit.MILLISECONDS.toHours(it).takeIf { hours -> hours > 0 }?.toString()
        }
        return Result.success(
            ProfileSubscriptionUpdate(
                profile.profileId, source, ContentRef(file.absolutePath),
                success.subscriptionInfo ?: ProfileOptions(), interval,
            )
        )
    }
}
