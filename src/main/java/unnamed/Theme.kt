// The current MaterialTheme as UiUtils reads it (ThemeLocals.localTheme): its text styles, colours and shapes under the names the code uses.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography

class Theme(scheme: ColorScheme, type: Typography, shapes: Shapes) {
    @JvmField val typography = Styles(type)
    @JvmField val colors = Colors(scheme)
    @JvmField val shapes = ShapeSet(shapes)

    /** titleStyle: titleMedium, captionStyle: bodySmall, valueStyle: bodyMedium. */
    class Styles(type: Typography) {
        @JvmField val titleStyle = TextStyle(type.titleMedium)
        @JvmField val captionStyle = TextStyle(type.bodySmall)
        @JvmField val valueStyle = TextStyle(type.bodyMedium)
    }

    /** The colours as ARGB longs (Compose's Color value): secondary text, an active or inactive card, a plain card. */
    class Colors(scheme: ColorScheme) {
        @JvmField val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()
        @JvmField val activeContainer: Long = scheme.primaryContainer.value.toLong()
        @JvmField val inactiveContainer: Long = scheme.surfaceContainerHighest.value.toLong()
        @JvmField val cardContainer: Long = scheme.surfaceContainer.value.toLong()
    }

    class ShapeSet(shapes: Shapes) {
        @JvmField val medium = Shape(shapes.medium)
    }
}
