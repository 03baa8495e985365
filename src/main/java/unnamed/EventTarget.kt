package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Something that scrolls: wraps a real Compose [ScrollableState]. */
class EventTarget(@JvmField val state: ScrollableState) {
    /**
     * Stops any scroll of lower or equal priority than [kind] that is in progress
     * ([ScrollableState.stopScroll]).
     */
    fun dispatch(kind: ActionKind, continuation: Continuation): Any? =
        (suspend { state.stopScroll(kind.priority) }).startCoroutineUninterceptedOrReturn(continuation)
}
