package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class LoadPageJob(
    private val waiter: CompletableDeferred<Any?>,
    private val host: ContentActions,
    private val component: AppComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    // Both variants restart with the current state and complete the waiter with the result
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // The cast throws if the current value is not an AppState, and then the waiter is not
            // completed.
            0 -> waiter.complete(host.restartAction.restart(component.settings.value as AppState))
            else -> waiter.complete(host.restartAction.restart(component.settings.value as AppState))
        }
    }
}

/** The program's restart of the proxy, as LoadPageJob's host holds it. */
internal val ContentActions.restartAction get() = RestartOutcome(ProxyServiceUseCase(ProxyBackend(notifier.appContext)))

/**
 * A restart through the program's ProxyServiceUseCase, its outcome as ActionCoroutine case 5
 * awaits it: an OperationError for the use case's failure (ProxyResult), else an OperationSuccess.
 */
internal class RestartOutcome(private val useCase: ProxyServiceUseCase) {
    suspend fun restart(state: AppState): OperationResult =
        when (val outcome = useCase.restart(state)) {
            is ProxyResult -> OperationError(outcome.error as? Throwable ?: IllegalStateException(((outcome.error as? ErrorWrapper)?.error ?: outcome.error).toString()))
            else -> OperationSuccess()
        }
}
