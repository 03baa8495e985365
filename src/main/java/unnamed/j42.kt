package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/**
 * The theme's values as version A's code reads them (material3's colour scheme [a] and typography
 * [b], from `MaterialTheme`).
 */
class j42(colorScheme: ColorScheme, typography: Typography) {
    @JvmField
    val a = Colors(colorScheme)

    @JvmField
    val b = Type(typography)

    /** The colour scheme's colours, packed: [a] primary, [s] onSurfaceVariant. */
    class Colors(colorScheme: ColorScheme) {
        @JvmField
        val a: Long = colorScheme.primary.value.toLong()

        @JvmField
        val s: Long = colorScheme.onSurfaceVariant.value.toLong()
    }

    /** The type scale's styles: [h] titleMedium, [k] bodyMedium. */
    class Type(typography: Typography) {
        @JvmField
        val h = ym4(typography.titleMedium)

        @JvmField
        val k = ym4(typography.bodyMedium)
    }
}
