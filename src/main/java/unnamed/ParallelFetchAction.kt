package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The body of one of TrafficLoop's parallel fetches: fetches profile, the index-th of profiles,
 * as TrafficLoop.fetchItem does, in the coroutine async starts for it.
 */
class ParallelFetchAction(
    private val index: Int,
    private val profile: MihomoProfileState,
    private val onProgress: (MihomoProfileState, Int, Int) -> Any?,
    private val profiles: List<MihomoProfileState>,
    private val bypassQueue: Boolean,
    private val importer: ProfileImporter,
    private val cacheDirs: CacheDirHolder,
    private val single: (Any?) -> Any?,
    private val pair: (Any?, Any?) -> Any?,
    private val triple: (Any?, Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        TrafficLoop.fetchItem(onProgress, profiles, bypassQueue, importer, cacheDirs, single, pair, triple, index, profile)
}
