package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.layout.Remeasurement

/**
 * The scroll state of a lazy grid: wraps the real Compose [LazyGridState] ([scrollOwner]) with the
 * position, prefetch and remeasurement that jumping to an item works on.
 */
class GridScrollState(@JvmField val scrollOwner: LazyGridState) {
    @JvmField val scrollPosition = ItemScrollPosition(
        { scrollOwner.firstVisibleItemIndex },
        { scrollOwner.firstVisibleItemScrollOffset },
        { index, offset -> scrollOwner.requestScrollToItem(index, offset) },
    )
    @JvmField val prefetchTracker = PrefetchTracker()
    /** Remeasures the grid at once when set; [LazyGridState.requestScrollToItem] already asks for one. */
    @JvmField var remeasurement: Remeasurement? = null
}
