// foundation-layout's padding in dp, for PlatformUi (Java cannot name Dp's mangled calls).
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): jk2 =
        jk2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
