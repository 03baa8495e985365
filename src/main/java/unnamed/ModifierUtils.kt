package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** androidx's modifier helpers under the descriptive name version A's provider screen (SubscriptionScreenContent) uses. */
object ModifierUtils {
    /** `modifier.background(color, shape)`, with color packed as androidx's `Color` value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
