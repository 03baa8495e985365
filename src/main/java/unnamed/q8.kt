package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Version A's pointer input handler of the dashboard's header layout (DashboardLambda case 0, kind
 * 1): vertical drags on the layout are handed to its nested scroll connection as the user's
 * scrolls (pre-scroll, then what it leaves as post-scroll), the drag consumed.
 */
class q8(private val kind: Int, private val state: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val connection = state as NestedScrollConnection
        detectVerticalDragGestures { change, dragAmount ->
            val delta = Offset(0f, dragAmount)
            val consumed = connection.onPreScroll(delta, NestedScrollSource.UserInput)
            connection.onPostScroll(consumed, delta - consumed, NestedScrollSource.UserInput)
            change.consume()
        }
    }
}
