/*
 * Refreshes a profile from its resolved source and applies the result to the engine when the app
 * still shows that profile. It then sends a completion action and reports the updated, total and
 * failed counts. The reloadNeeded flag links the try body to the finally block. The reload only
 * happens there, and only if the latest state still holds the same profile id.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class PageLoadRetry(
    private val repository: ContentActions,
    private val request: MihomoProfileState,
    private val stateFlow: AppStateHolder,
    private val logFormat: String,
    private val sink: ActionCallback,
    private val emptyMessage: String,
    private val logPattern: String,
    private val fallbackMessage: String,
) {
    suspend fun run(): Any? {
        val profileId = request.profileId
        val errors = repository.messages
        val scope = repository.reloader
        // set when the current profile has to be reloaded once the refresh is done
        var reloadNeeded = false
        try {
            val source = withContext(Dispatchers.IO) { repository.resolveSource(request) }

            val fetched = repository.refresher
            val profileRequest = ProfileRequest.from(stateFlow.store.state.value, request)
            val profile = fetched.refresh(source, request.url, request.ageSecretKey, profileRequest)

            val current = stateFlow.store.state.value
            // Apply only when at least one item came back, the state still holds this profile, and
            // the state is not cancelled with applying disallowed.
            if (profile.totalCount > 0 && current.profileId == profileId &&
                !(ResultUtils.isCancelled(current) && !current.allowApply)
            ) {
                val priority = repository.engine
                val error = priority.applyProfile(current).exceptionOrNull()
                // Cancellation from applying is rethrown, and the outer catch rethrows it too.
                if (error is CancellationException) throw error
                if (error != null) {
                    errors.showError(
                        error,
                        String.format(logFormat, profile.updatedCount, profile.totalCount, profile.failedCount),
                    )
                } else {
                    reloadNeeded = true
                }
            } else if (profile.totalCount > 0) {
                reloadNeeded = true
            }

            // The action is sent only when nothing failed, for example updated 3, total 3, failed
            // 0.
            if (profile.failedCount == 0) {
                sink.invoke(TwoArgAction(28, request, profile))
            }
            // applying the refreshed profile failed; the error has already been shown
            if (!reloadNeeded && profile.totalCount > 0) {
                return Unit
            }
            // With updated 0 the fixed empty message is shown; otherwise the pattern gets updated,
            // total and failed, in that order.
            val message = if (profile.updatedCount == 0) {
                emptyMessage
            } else {
                String.format(logPattern, profile.updatedCount, profile.totalCount, profile.failedCount)
            }
            errors.showMessage(message)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Failures from resolving the source or refreshing also land here; a reload flagged
            // before the failure still runs in the finally block.
            errors.showError(e, fallbackMessage)
        } finally {
            val value = stateFlow.store.state.value
            // The profile id is checked against the newest state, because it may have changed
            // during the suspending calls above.
            if (reloadNeeded && value.profileId == profileId) {
                scope.reload(value)
            }
        }
        return Unit
    }
}
