package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale

/** Version A's name for androidx's `paint` modifier, as material3's Icon draws its painter, and ([i]) for material3's IconButton. */
object ms4 {
    /**
     * `paint(painter, contentScale = ContentScale.Fit, colorFilter)`: draws [painter] fitted into
     * the bounds, sized by its intrinsic size. `mask` marks the defaults: bit 4 [alpha] (opaque).
     */
    @JvmStatic
    fun N(modifier: jk2, painter: jz2, alpha: Float, colorFilter: a60?, mask: Int): jk2 =
        jk2.of(
            modifier.paint(
                painter.painter,
                contentScale = ContentScale.Fit,
                alpha = if (mask and (1 shl 4) != 0) 1f else alpha,
                colorFilter = colorFilter?.filter,
            )
        )

    /** material3's `IconButton(onClick, modifier, enabled, colors, interactionSource, content)`. */
    @Composable
    @JvmStatic
    fun i(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, colors: IconButtonColors? = null, interactionSource: MutableInteractionSource? = null,
            content: @Composable () -> Unit) {
        IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)
    }
}
