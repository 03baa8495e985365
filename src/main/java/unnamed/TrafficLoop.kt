/*
 * Fetches updates for a list of profiles, either at once with async or one after another, and
 * builds a report. The report holds the successful updates, the failures and the current time.
 * Each fetch first reports progress and then runs a FetchWithDelayAction. That action runs
 * directly when direct is set, and otherwise through ProfileFetchQueues.queue under the profile's
 * id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TrafficLoop(
    private val sequential: Boolean,
    private val profiles: List<MihomoProfileState>,
    private val onProgress: (MihomoProfileState, Int, Int) -> Any?,
    private val bypassQueue: Boolean,
    private val importer: ProfileImporter,
    private val cacheDirs: CacheDirHolder,
    private val singleCallback: (Any?) -> Any?,
    private val pairCallback: (Any?, Any?) -> Any?,
    private val tripleCallback: (Any?, Any?, Any?) -> Any?
) : suspend (CoroutineScope) -> ProfileUpdateReport {

    companion object {
        @JvmStatic
        suspend fun fetchItem(
            progress: (MihomoProfileState, Int, Int) -> Any?,
            list: List<MihomoProfileState>,
            direct: Boolean,
            importer: ProfileImporter,
            cacheDirs: CacheDirHolder,
            single: (Any?) -> Any?,
            pair: (Any?, Any?) -> Any?,
            triple: (Any?, Any?, Any?) -> Any?,
            index: Int,
            profile: MihomoProfileState
        ): Result<Any?> {
            // Progress is 1-based: the third of five profiles reports (profile, 3, 5).
            progress(profile, index + 1, list.size)
            val task = FetchWithDelayAction(profile, importer, cacheDirs, single, pair, triple)
            return if (direct) {
                task()
            } else {
                // Fetches queued under the same profileId go through the shared queue rather than
                // running directly.
                ProfileFetchQueues.queue.run(profile.profileId, task)
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope): ProfileUpdateReport {
        val iterable: List<Result<Any?>> = if (!sequential) {
            val deferreds = profiles.mapIndexed { index, profile ->
                scope.async(
                    block = ParallelFetchAction(
                        index, profile, onProgress, profiles, bypassQueue, importer, cacheDirs,
                        singleCallback, pairCallback, tripleCallback
                    )
                )
            }
            // awaitAll returns results in the same order as the deferreds, so result i still
            // belongs to profiles[i].
            deferreds.awaitAll()
        } else {
            profiles.mapIndexed { index, profile ->
                fetchItem(
                    onProgress, profiles, bypassQueue, importer, cacheDirs,
                    singleCallback, pairCallback, tripleCallback, index, profile
                )
            }
        }

        val updates = ArrayList<ProfileSubscriptionUpdate>()
        for (result in iterable) {
            // A failed Result yields null here and is skipped, as is a success whose value is
            // null.
            val update = result.getOrNull() as ProfileSubscriptionUpdate?
            if (update != null) {
                updates.add(update)
            }
        }

        val failures = ArrayList<ProfileUpdateFailure>()
        // The index is used to look up the profile id, so this depends on the result order
        // matching the profiles order.
        iterable.forEachIndexed { index, result ->
            val error = result.exceptionOrNull()
            val failure = if (error != null) {
                val updateError = error as? ProfileUpdateException
                val id = profiles[index].profileId
                val kind = updateError?.kind
                // A ProfileUpdateException contributes its kind and its rootError, falling back to
                // itself when rootError is null. Any other error gets a null kind and is stored as
                // it is.
                ProfileUpdateFailure(id, kind, updateError?.rootError ?: error)
            } else {
                null
            }
            if (failure != null) {
                failures.add(failure)
            }
        }

        // The timestamp is taken after every fetch has finished.
        val time = System.currentTimeMillis()
        return ProfileUpdateReport(updates, failures, time)
    }
}
