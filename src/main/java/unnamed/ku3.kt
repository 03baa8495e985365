package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

/**
 * Version A's name for androidx's scrollable node (the node behind `Modifier.scrollable`): it
 * scrolls [state] along [orientation] ([reverseDirection] when the scroll runs backwards) and
 * launches its scrolls in [V0].
 */
class ku3(
    private val scope: CoroutineScope,
    private val state: ScrollableState,
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
) {
    /** The node's coroutine scope. */
    fun V0(): CoroutineScope = scope

    /**
     * Scrolls by the part of ([x], [y]) along the node's orientation, as an accessibility scroll
     * action asks; answers the distance consumed.
     */
    suspend fun scrollBy(x: Float, y: Float): Float {
        val delta = if (orientation == Orientation.Horizontal) x else y
        return state.scrollBy(if (reverseDirection) -delta else delta)
    }
}
