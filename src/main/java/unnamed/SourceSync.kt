// The sync of a profile draft from its source, which ConnectAction calls (version B's JsonObjects.sync; JsonObjects stays out): one LoadPageAction job at a time.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object SourceSync {
    /**
     * Loads request through source in scope as a LoadPageAction (message shown on success,
     * failedMessage for an error, progress in loadingState, a failed load's FailedProfileSave in
     * errorState, the loaded profile handed to dispatch). A job in jobState that is still active
     * makes this call a no-op; an earlier error is cleared first. The job is started lazily so
     * that jobState holds it before its body runs.
     */
    @JvmStatic
    fun sync(scope: CoroutineScope, jobState: MutableState<Any?>, errorState: MutableState<Any?>, source: ConfigSource, actions: ContentActions,
             message: String, failedMessage: String, loadingState: MutableState<Any?>, dispatch: (Any?) -> Any?, request: SyncResult) {
        val current = jobState.value as Job?
        if (current != null && current.isActive) return
        errorState.value = null
        val ref = Ref.ObjectRef<Any?>()
        val job = scope.launch(start = CoroutineStart.LAZY, block = LoadPageAction(source, request, actions, message, failedMessage, ref, loadingState, dispatch, errorState, jobState))
        ref.element = job
        jobState.value = job
        job.start()
    }
}
