/*
 * Moves resource import and sync work onto the IO dispatcher. runSync picks an import task to
 * match the kind of SyncOptions and returns that task's ResultHolder. runResources runs a resource
 * sync for the state's id and logs failures instead of passing them on.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourceSyncCoroutine(
    private val syncer: ResourceSyncer,
) {

    suspend fun runSync(options: SyncOptions): ResultHolder {
        // Archive, single-file and directory options each build their own task, which is passed as
        // the withContext block.
        return when (options) {
            is ZipSync -> withContext(
                Dispatchers.IO,
                ArchiveImportTask(syncer.store, options.archive, options.source, options.target, options.files, null, 2),
            )
            is FileSync -> withContext(
                Dispatchers.IO,
                ResourceImportTask(syncer.store, options.input, options.target, options.files, null, 3),
            )
            is DirectorySync -> withContext(
                Dispatchers.IO,
                ResourceImportTask(syncer.store, options.files, options.target, options.source, null, 2),
            )
        }
    }

    suspend fun runResources(state: AppState) {
        try {
            withContext(Dispatchers.IO, ResourceSyncTask(syncer.store, state.id, null, 0))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Strings.logError("ResourceFileSync", "Failed to synchronize bundled resource files", error)
        }
    }
}
