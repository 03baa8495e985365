package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * What the cached draw block of a text field's indicator line reads (material3's internal
 * IndicatorLineNode): the field's shape, or the theme's default when it has none, and the animated
 * line width and color. The line is drawn along the bottom edge, clipped to the shape.
 */
class IndicatorLine(
    @JvmField val shape: Shape?,
    @JvmField val defaultShape: Shape,
    @JvmField val width: Animatable<Dp, AnimationVector1D>,
    @JvmField val color: Animatable<Color, AnimationVector4D>,
) {
    companion object {
        /** shape's outline at the scope's size, layout direction and density. */
        @JvmStatic
        fun outline(shape: Shape, scope: CacheDrawScope): Outline =
            shape.createOutline(scope.size, scope.layoutDirection, scope)

        /**
         * The scope's size packed as Compose packs a Size: width's float bits in the high 32 bits,
         * height's in the low 32.
         */
        @JvmStatic
        fun packedSize(scope: CacheDrawScope): Long = scope.size.packedValue
    }
}
