// foundation-layout's size modifiers under the name UiUtils calls them by.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object SizeModifiers {
    /** `fillMaxWidth(fraction)`. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): jk2 = jk2.of(modifier.fillMaxWidth(fraction))
}
