// Version A's placement lambda of a box's content (kind 1): the offset two states give, read as x and y.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class xd3(private val x: State<*>, private val y: State<*>, kind: Int) : StreamAction {
    init {
        require(kind == 1) { "No placement of kind $kind" }
    }

    /** The offset (an IntOffset) for the density it is handed: x and y as whole pixels. */
    override fun writeTo(obj: Any?): Any = IntOffset((x.value as Number).toFloat().roundToInt(), (y.value as Number).toFloat().roundToInt())
}
