package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Version A's name for androidx's `graphicsLayer` modifier, for the app's icon: the content is
 * drawn in a layer scaled by [ICON_SCALE], so an adaptive icon's foreground (108 dp, of which the
 * middle 72 dp are the icon) fills its bounds. `mask` marks the other arguments left at their
 * defaults: bit 2 alpha, 3 translationX, 4 translationY, 11 shape, 12 clip. Also material3's
 * FilterChip ([a]), the rectangle shape ([r0]) and the `offset` modifier ([x]).
 */
object bg4 {
    /** androidx's `RectangleShape`. */
    @JvmField
    val r0: Shape = RectangleShape

    /** `offset { placement(density) }`: the placement lambda hands back the IntOffset for the density. */
    @JvmStatic
    fun x(modifier: jk2, placement: StreamAction): jk2 = jk2.of(modifier.offset { placement.writeTo(this) as IntOffset })

    /** material3's `FilterChip(selected, onClick, label = { Text(label) }, modifier, enabled, leadingIcon)`. */
    @JvmStatic
    @Composable
    fun a(selected: Boolean, onClick: () -> Any?, label: String, modifier: Modifier? = null, enabled: Boolean = true, leadingIcon: (@Composable () -> Unit)? = null) {
        FilterChip(selected, { onClick() }, { Text(label) }, modifier ?: Modifier, enabled, leadingIcon)
    }

    /** The scale of an adaptive icon's foreground: its 108 dp over the 72 dp of the icon. */
    const val ICON_SCALE = 1.5f

    @JvmStatic
    fun y(modifier: jk2, alpha: Float, translationX: Float, translationY: Float, shape: Shape?, clip: Boolean, mask: Int): jk2 =
        jk2.of(
            modifier.graphicsLayer(
                scaleX = ICON_SCALE,
                scaleY = ICON_SCALE,
                alpha = if (mask and (1 shl 2) != 0) 1f else alpha,
                translationX = if (mask and (1 shl 3) != 0) 0f else translationX,
                translationY = if (mask and (1 shl 4) != 0) 0f else translationY,
                shape = if (mask and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
                clip = if (mask and (1 shl 12) != 0) false else clip,
            )
        )

    /** The configuration body's name field label (material3's Text of "Name"). */
    @JvmField
    val j = d90(-1290306400, ResTextLambda(org.asterisk.zcc.ameta.R.string.profiles_name), false)

    /** The configuration editor's height: at least 240 dp. */
    @JvmStatic
    fun z(modifier: jk2): jk2 = jk2.of(modifier.defaultMinSize(minHeight = 240.dp))
}
