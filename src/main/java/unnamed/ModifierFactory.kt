package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx's size and width modifiers under the names version A's DNS list lambdas use. */
object ModifierFactory {
    /** `fillMaxWidth(fraction)`. */
    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): jk2 = jk2.of(modifier.fillMaxWidth(fraction))

    /** `size(size)`, in dp. */
    @JvmStatic
    fun sized(modifier: Modifier, size: Float): jk2 = jk2.of(modifier.size(size.dp))
}
