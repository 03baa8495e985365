package unnamed

class LoadPageJob(
    private val waiter: CompletionWaiter,
    private val host: RuntimeHost,
    private val component: AppComponent,
    private val variant: Int
) : suspend (CoroutineScope3) -> Unit {

    // Both variants restart with the current state and complete the waiter with the result
    override suspend fun invoke(scope: CoroutineScope3) {
        when (variant) {
            // The cast throws if the current value is not an AppState, and then the waiter is not
            // completed.
            0 -> waiter.complete(host.restartAction.restart(component.stateHolder.current.value as AppState))
            else -> waiter.complete(host.restartAction.restart(component.stateHolder.current.value as AppState))
        }
    }
}
