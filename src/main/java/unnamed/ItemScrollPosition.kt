package unnamed

import androidx.compose.runtime.IntState

/**
 * The scroll position of a lazy list or grid: [index] and [offset] read the real state's first
 * visible item and its scroll offset, [requestPosition] asks the real state to jump (Compose's
 * `requestScrollToItem`), and [lastKnownKey] is the key of the item the position was last seen
 * at, dropped when the position is set by index.
 */
class ItemScrollPosition(
    readIndex: () -> Int,
    readOffset: () -> Int,
    private val request: (Int, Int) -> Unit,
) {
    @JvmField val index: IntState = ReadIntState(readIndex)
    @JvmField val offset: IntState = ReadIntState(readOffset)
    @JvmField var lastKnownKey: Any? = null

    /** Moves to item [index] scrolled by [offset] pixels on the next measure. */
    fun requestPosition(index: Int, offset: Int) {
        request(index, offset)
    }

    private class ReadIntState(private val read: () -> Int) : IntState {
        override val intValue: Int get() = read()
    }
}

/** The state's value, read as a call ([IntState.intValue]). */
fun IntState.intValue(): Int = intValue
