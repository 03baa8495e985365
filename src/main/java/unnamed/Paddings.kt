package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx's padding modifiers under the names version A's DNS list lambdas use (dp; the mask marks defaults, already 0). */
object Paddings {
    /** `padding(horizontal, vertical)`. */
    @JvmStatic
    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): jk2 = jk2.of(modifier.padding(horizontal.dp, vertical.dp))

    /** `padding(start, top, end, bottom)`. */
    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): jk2 =
        jk2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
