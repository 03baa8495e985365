package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Remeasurement

/**
 * The scroll state of a lazy list: wraps the real Compose [LazyListState] ([scrollOwner]) with the
 * position, prefetch and remeasurement that jumping to an item works on.
 */
class ListScrollState(@JvmField val scrollOwner: LazyListState) {
    @JvmField val scrollPosition = ItemScrollPosition(
        { scrollOwner.firstVisibleItemIndex },
        { scrollOwner.firstVisibleItemScrollOffset },
        { index, offset -> scrollOwner.requestScrollToItem(index, offset) },
    )
    @JvmField val prefetchTracker = PrefetchTracker()
    /** Remeasures the list at once when set; [LazyListState.requestScrollToItem] already asks for one. */
    @JvmField var remeasurement: Remeasurement? = null
}
