package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/**
 * The prefetch a lazy list or grid has scheduled: the real prefetch [handle] and the item index
 * it was scheduled for ([targetIndex], -1 when none).
 */
class PrefetchTracker {
    @JvmField var handle: LazyLayoutPrefetchState.PrefetchHandle? = null
    @JvmField var targetIndex: Int = -1

    /** Cancels the scheduled prefetch, if any. */
    fun cancel() {
        handle?.cancel()
    }
}
