package unnamed

import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale

/** Version A's name for androidx's `paint` modifier, as material3's Icon draws its painter. */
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
}
