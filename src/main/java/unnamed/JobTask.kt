package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prinenix.Prinenix

/**
 * The connections page's close-all job that DeferredActionTask (mode 0) launches once the user
 * confirms (kind 3): the running engine closes every tracked connection, the runtime reads its
 * state again and message is shown; the list's dialog state (visible) and the busy flag are
 * cleared at the end, whatever the outcome.
 */
class JobTask(
    private val actions: ContentActions,
    private val visible: MutableState<Any?>,
    private val message: String,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 3) { "JobTask kind $kind" }
        try {
            val running = (actions.runtime.flow.value as MihomoRuntimeState).running
            if (running) {
                withContext(Dispatchers.IO) { Prinenix.closeAllConnections() }
                actions.runtime.refresh()
            }
            showNotice(actions.notifier, message)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            showFailure(actions.notifier, e, message)
        } finally {
            visible.value = false
            busy.value = false
        }
    }
}

/** Shows message through notifier (its suspending showMessage) and returns when it is shown. */
internal suspend fun showNotice(notifier: ErrorNotifier, message: String?) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
        notifier.showMessage(message, SuspendLambda.adapt(it))
    }
}

/** Shows error through notifier (its suspending showError, fallback when it has no message). */
internal suspend fun showFailure(notifier: ErrorNotifier, error: Throwable, fallback: String?) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
        notifier.showError(error, fallback, SuspendLambda.adapt(it))
    }
}
