/*
 * Passes its stored ProfileImporter with the call arguments to requestDownloadStatus.
 */
package unnamed

class ProviderFetchCoroutine(
    private val importer: ProfileImporter,
) {
    suspend fun invoke(
        state: MihomoProfileState,
        url: String,
        parent: ProfileRequest,
        options: suspend () -> Unit,
    ): Any? = requestDownloadStatus(state, url, importer, parent, options)
}
