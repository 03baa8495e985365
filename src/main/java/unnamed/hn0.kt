package unnamed

import androidx.compose.foundation.gestures.DraggableAnchors

/**
 * Version A's name for androidx's [DraggableAnchors]: [keys] at [positions], index by index; it
 * answers as the real anchors it builds.
 */
class hn0(keys: List<Any>, positions: FloatArray) {
    private val anchors: DraggableAnchors<Any> =
        DraggableAnchors { keys.forEachIndexed { index, key -> key at positions[index] } }

    /** `hasPositionFor(key)`. */
    fun c(key: Any): Boolean = anchors.hasPositionFor(key)

    /** `positionOf(key)`: NaN when the key has no anchor. */
    fun f(key: Any): Float = anchors.positionOf(key)
}
