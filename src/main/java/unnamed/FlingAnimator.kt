/*
 * Sits in nested scrolling and turns vertical drag deltas into offset changes on the decay engine
 * of [state]. Upward drags are taken before the child scrolls; drags left over after the child are
 * taken in either direction. Each step maps the delta through value() and consumes only the
 * difference from the current offset, then moves the DragTarget to the new offset. Flings settle
 * [state] with [fling] and the y velocity.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Moves the offset of [state] with vertical drags and lets [state] settle with the fling velocity.
 */
class FlingAnimator(
    private val state: FlingState,
    private val fling: FlingFriction,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // Only upward (negative) deltas from a drag are taken here; fling deltas and downward
        // drags go to the child first.
        if (delta < 0f && source == NestedScrollSource.Drag) {
            val decayEngine = state.decay
            val newOffset = decayEngine.value(delta)
            // Only the change in offset is consumed, which can be less than the delta. For
            // example, at offset 100 a value() of 70 consumes -30.
            val consumed = newOffset - decayEngine.offset()
            (decayEngine.target as DragTarget).moveTo(newOffset)
            return verticalOffset(consumed)
        }
        return Offset.Zero
    }

    fun verticalOffset(delta: Float): Offset = Offset(0f, delta)

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        // After the child has scrolled, any remaining drag delta in either direction is applied.
        if (source == NestedScrollSource.Drag && delta != 0f) {
            val decayEngine = state.decay
            val newOffset = decayEngine.value(delta)
            val consumedDelta = newOffset - decayEngine.offset()
            (decayEngine.target as DragTarget).moveTo(newOffset)
            return verticalOffset(consumedDelta)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val decayEngine = state.decay
        val velocity = available.y
        val currentPos = decayEngine.offset()
        val limit = decayEngine.bounds().limit()
        // For an upward fling while the offset is above the bounds limit, [state] settles and the
        // whole velocity is claimed, so the child receives none.
        if (velocity < 0f && currentPos > limit) {
            state.settle(fling, velocity)
            return available
        }
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // The y velocity returned by settle is reported as consumed; x is passed through from
        // [consumed].
        val settled = state.settle(fling, available.y)
        return Velocity(consumed.x, settled)
    }
}
