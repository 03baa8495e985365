/*
 * Pointer-input helpers that sort a press into drag, release or cancel, and that wait for a later
 * down event past the long-press timeout. Both run as extensions on AwaitPointerEventScope, and
 * awaitOutcome shares the packed position box with DragPositionTracker.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.jvm.internal.Ref

class PressGestureTracker(
    private val timeoutMillis: Long,
    private val position: Ref.LongRef,
) {
    suspend fun AwaitPointerEventScope.awaitOutcome(): PressResult {
        // The packed position counts as set when it differs from the unspecified marker.
        return if (withTimeoutOrNull(timeoutMillis, DragPositionTracker(position, 15)) != null &&
            (position.element and 0x7fffffff7fffffffL) != 9205357640488583168L
        ) {
            PressResult.Drag
        } else {
            // With no drag, the outcome comes from the first change of the latest event: a release
            // is consumed and reported as Up, and anything else as Cancel.
            val change = currentEvent.changes.first()
            if (change.changedToUp()) {
                change.consume()
                PressResult.Up
            } else {
                PressResult.Cancel
            }
        }
    }

    suspend fun AwaitPointerEventScope.awaitTimeout(
        pointer: PointerInputChange,
    ): PointerInputChange {
        // Down events earlier than the pointer's uptime plus the long-press timeout are skipped,
        // and the first one at or after that deadline is returned.
        val deadline = viewConfiguration.longPressTimeoutMillis + pointer.uptimeMillis
        var change: PointerInputChange
        do {
            change = awaitFirstDown()
        } while (change.uptimeMillis < deadline)
        return change
    }
}
