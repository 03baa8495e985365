// The source a profile draft's configuration is loaded from (ConfigSource, as LoadPageAction and ConnectAction name it), over the program's ProfileLoader.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a draft (SyncResult) of the configuration edit: a file profile's configuration is the
 * text the draft holds (load), a subscription is fetched through the loader's ProfileImporter
 * with the profile's own fetch options (loadAlternative, as the page's update fetches), and a
 * loaded configuration is stored in the loader's profile store (applyResult).
 */
class ConfigSource(private val loader: ProfileLoader) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun load(request: SyncResult, options: FetchOptions, reporter: (Any?) -> Any?): ImportResult =
        SuccessResult(request.content, null, false, 4)

    suspend fun loadAlternative(request: SyncResult, options: FetchOptions, reporter: (Any?) -> Any?): ImportResult {
        val profile = request.profile
        val own = ProfileImportListener(loader, 0).invoke(profile) as FetchOptions
        return loader.dispatcher.importProfile(null, profile.url, profile.name, profile.profileId.toString(), own.copy(force = own.force || options.force), reporter)
    }

    /** The draft's profile with the loaded configuration stored as its file, and the subscription's usage figures. */
    suspend fun applyResult(request: SyncResult, loaded: SuccessResult): MihomoProfileState {
        val file = withContext(Dispatchers.IO) { loader.scope.saveConfig(request.profile.profileId, loaded.content) }
        return request.profile.withFetchedContent(file.absolutePath, loaded.subscriptionInfo ?: request.profile.options, null, System.currentTimeMillis())
    }
}
