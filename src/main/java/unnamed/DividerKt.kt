@file:JvmName("DividerKt")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * material3's HorizontalDivider for Java callers: its compiled name is mangled (its thickness and
 * colour are value classes), so Java calls this composable instead, with the values in their
 * packed forms.
 */

/**
 * material3's `HorizontalDivider`: [thickness] in dp, [color] a packed Color. Java passes
 * `(modifier, thickness, color, composer, changed, defaults)`; defaults bit 0 leaves the
 * modifier, bit 1 the thickness at HorizontalDivider's defaults.
 */
@Composable
fun divider(modifier: Modifier? = null, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
    HorizontalDivider(modifier ?: Modifier, Dp(thickness), Color(color.toULong()))
}
