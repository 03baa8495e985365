/*
 * Imports a profile from a URI. It fetches with options built from the current preferences and the
 * user-agent flag, picks a name, validates it, hands the result to callback, then marks key as the
 * active profile and completes. An exception from fetch or validate stops the run before callback,
 * so the profile is never set active.
 */
package unnamed

import java.net.URI

class ConfigImportCoroutine(
    private val client: AppEnvironment,
    private val userAgentEnabled: Boolean,
    private val uri: URI,
    private val progressListener: ImportProgressListener,
    private val profileName: String,
    private val importMetadataUrl: String,
    private val callback: (ImportedProfile) -> Unit,
    private val scope: AppServices,
    private val key: String,
    private val onComplete: CompletionHandle,
    private val fallbackName: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val options = FetchOptionsFactory.create(client.preferences.current.value, userAgentEnabled)
        val result = ProfileImporter.fetch(uri, options, progressListener::showValidating)
        var name = profileName
        // An empty profileName falls back to the fetched name, and then to fallbackName when the
        // fetched name is null.
        if (name.length == 0) {
            name = result.name ?: fallbackName
        }
        ProfileImporter.validate(name, result.content, importMetadataUrl)
        callback(ImportedProfile(name, result, importMetadataUrl, userAgentEnabled))
        scope.activeProfile.set(key)
        onComplete.complete()
    }
}
