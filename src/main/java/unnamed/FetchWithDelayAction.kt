package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class FetchWithDelayAction(
    private val config: MihomoProfileState,
    private val source: ProfileImporter,
    private val policy: CacheDirHolder,
    private val fetcher: (Any?) -> Any?,
    private val callback: (Any?, Any?) -> Any?,
    private val scope: (Any?, Any?, Any?) -> Any?
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        val request = fetcher(config) as FetchOptions

        val runner = ActionRunner(3, callback, config)
        val result = ProfileFetching.fetchProfile(config, source, policy, request, runner)

        // Timestamp is taken after fetchProfile returns, so it marks completion of the fetch.
        val timestamp = System.currentTimeMillis()

        // The result is returned to the caller even after being handed to the result callback,
        // which runs to its end even when this fetch is cancelled meanwhile.
        withContext(NonCancellable) { scope(config, result, timestamp) }
        return result
    }
}
