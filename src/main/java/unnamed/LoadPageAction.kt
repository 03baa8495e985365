/*
 * Loads a profile through one of two loader calls picked by the profile type's ordinal, writing
 * each progress update into loadingState. A success is applied to the request, copied with the
 * profile's updatedAt, passed to callback and followed by a notice; a FetchFailure is stored in
 * resultState as a FailedProfileSave. Cancellation is rethrown, while any other throwable only
 * shows a failure notice.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadPageAction(
    private val loader: ConfigSource,
    private val request: SyncResult,
    private val client: ContentActions,
    private val key: String,
    private val fallbackKey: String,
    private val jobHolder: Ref.ObjectRef<Any?>,
    private val loadingState: MutableState<Any?>,
    private val callback: (Any?) -> Any?,
    private val resultState: MutableState<Any?>,
    private val jobState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        try {
            val profile = request.profile
            val reporter = { update: Any? -> loadingState.value = update }
            val options = FetchOptions(false)
            val loaded = when (profile.type.ordinal) {
                0 -> loader.load(request, options, reporter)
                1 -> loader.loadAlternative(request, options, reporter)
                else -> throw NoWhenBranchMatchedException()
            }
            when (loaded) {
                is SuccessResult -> {
                    loadingState.value = null
                    val updated = loader.applyResult(request, loaded)
                    val copied = updated.withFetchedContent(updated.path, updated.options, null, profile.updatedAt)
                    callback(copied)
                    showNotice(client.notifier, key)
                }

                is FetchFailure -> {
                    resultState.value = FailedProfileSave(request, loaded)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Other failures are reported and not rethrown.
            showFailure(client.notifier, t, fallbackKey)
        } finally {
            // Clears jobState only while it still holds the same object as jobHolder, so a newer
            // job stored there is not wiped out when this one finishes; loadingState is reset on
            // every exit.
            if (jobState.value === jobHolder.element) jobState.value = null
            loadingState.value = null
        }
    }

}
