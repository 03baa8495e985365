/*
 * Switches the client into one of two proxy modes, as a coroutine body launched on a
 * CoroutineScope. It starts the mode through the control status client. On success it runs that
 * mode's finishing step with its own group of state holders, then shows a notice. On failure it
 * shows the error with a mode-specific message. The refreshing mark for this mode and id is
 * cleared in finally, so it is reset even when the start call throws or the coroutine is
 * cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ModeChangeCoroutine(
    val proxyMode: ProxyMode2,
    val controlStatus: ContentActions,
    val uiState: ProviderDeclaration,
    val errorHandler: State<*>,
    val scope: ErrorNotifier,
    val backgroundWork: String,
    val newMode: String,
    val isServiceRunningFlow: MutableIntState,
    val lockA: MutableState<Any?>,
    val lockB: MutableState<Any?>,
    val modeChangeFlow: MutableIntState,
    val errorFlow: MutableIntState,
    val lockC: MutableState<Any?>,
    val lockD: MutableState<Any?>,
    val lockE: MutableState<Any?>,
    val lockF: MutableState<Any?>,
    val catchBlock: String,
    val finallyBlock: String,
    val retryAction: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /** Launched by ProviderRefreshHandler: runs the update. */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val client = controlStatus.client
        val id = uiState.id
        try {
            // Ordinal 0 starts the primary mode and 1 starts the secondary mode. In both cases the
            // current errorHandler value is passed on as the proxy resource and may be null.
            val result = when (proxyMode.ordinal) {
                0 -> client.startPrimaryMode(errorHandler.value as ProxyResource?, id)
                1 -> client.startSecondaryMode(errorHandler.value as ProxyResource?, id)
                else -> throw NoWhenBranchMatchedException()
            }
            result.onSuccess {
                when (proxyMode.ordinal) {
                    0 -> finishPrimaryModeSwitch(controlStatus, isServiceRunningFlow, lockA, errorHandler, lockB, id)
                    1 -> finishSecondaryModeSwitch(
                        controlStatus, modeChangeFlow, errorFlow, lockC, lockD, errorHandler, lockE, lockF
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // ProxyMode2.Proxy selects backgroundWork as the notice and any other mode selects
                // newMode. The failure branch chooses between catchBlock and finallyBlock the same
                // way.
                showNotice(scope, if (proxyMode == ProxyMode2.Proxy) backgroundWork else newMode)
            }.onFailure { error ->
                showFailure(scope, error, if (proxyMode == ProxyMode2.Proxy) catchBlock else finallyBlock)
            }
        } finally {
            // Always clear the switching state, whatever the outcome
            ContentKt.markRefreshing(retryAction, proxyMode, id, false)
        }
    }
}
