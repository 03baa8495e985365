/*
 * Forwards this notifier, its scope, state and handlers to collectEvents.
 */
package unnamed

internal suspend fun PeerNotifier.proxyCollect(
    scope: WorkScope,
    state: TrackedState,
    onEvent: EventHandler,
    onFinish: FinishHandler,
) {
    collectEvents(this, scope, state, onEvent, onFinish)
}
