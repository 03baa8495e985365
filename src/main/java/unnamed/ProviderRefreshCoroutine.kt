/*
 * Runs one of four event loops on a ProviderScope, chosen by variant, with target cast to the type
 * that branch needs. Variant 0 follows one active entry. Variant 1 marks a client pressed until no
 * entry is active. Variant 2 awaits release. Any other value mirrors idle state indefinitely.
 */
package unnamed

class ProviderRefreshCoroutine(
    private val variant: Int,
    private val target: Any,
) {
    suspend fun invoke(scope: ProviderScope): Any? {
        // A target of the wrong type for its variant throws ClassCastException at the cast.
        when (variant) {
            0 -> {
                target as EntryTracker
                val firstEntry = scope.awaitFirstEntry()
                target.trackedId = firstEntry.entryId
                target.trackedName = firstEntry.entryName
                var currentEvent = scope.await(EventPass.Main)
                while (true) {
                    val allEvents: List<ScopeEntry> = currentEvent.snapshot
                    val activeEvents = ArrayList<ScopeEntry>(allEvents.size)
                    for (scopeEvent in allEvents) {
                        if (scopeEvent.isActive) {
                            activeEvents.add(scopeEvent)
                        }
                    }
                    // Keep following the tracked entry, otherwise fall back to another active one
                    val targetEvent = activeEvents.find {
                        it.entryId == target.trackedId
                    } ?: activeEvents.lastOrNull()
                    // For example, with active ids 3 and 5 and trackedId 7, id 7 is absent, so 5,
                    // the last active entry, becomes tracked.
                    if (targetEvent != null) {
                        target.trackedId = targetEvent.entryId
                        target.trackedName = targetEvent.entryName
                    }
                    // When no active entry is left, tracking ends with id -1; otherwise the next
                    // event is awaited.
                    if (activeEvents.isEmpty()) {
                        target.trackedId = -1L
                        return Unit
                    }
                    currentEvent = scope.await(EventPass.Main)
                }
            }
            1 -> {
                scope.awaitFirstEntry()
                val bridgeClient = (target as PressWatcher).client
                bridgeClient.pressed = true
                bridgeClient.cancelled = false
                var event = scope.await(EventPass.Main)
                // Wait until no entry of the event is active any more
                while (event.snapshot.any { it.isActive }) {
                    event = scope.await(EventPass.Main)
                }
                return Unit
            }
            2 -> {
                return scope.awaitRelease(target as EventPass)
            }
            else -> {
                val active = target as ActiveStateHolder
                // This loop has no exit and ends only by an exception such as cancellation.
                while (true) {
                    val event = scope.await(EventPass.Initial)
                    active.setActive(!isEventIdle(event))
                }
            }
        }
    }
}
