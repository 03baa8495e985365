package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography

/**
 * The theme's values as version A's code reads them (material3's colour scheme [a], typography
 * [b] and shapes [c], from `MaterialTheme`).
 */
class j42(colorScheme: ColorScheme, typography: Typography, shapes: Shapes) {
    @JvmField
    val a = Colors(colorScheme)

    @JvmField
    val b = Type(typography)

    @JvmField
    val c = Shape(shapes)

    /** The shape scale: [d] large (as version A's shape type [wo3]), [e] extraLarge. */
    class Shape(shapes: Shapes) {
        @JvmField
        val d = wo3(shapes.large)

        @JvmField
        val e = shapes.extraLarge
    }

    /**
     * The colour scheme's colours, packed: [a] primary, [h] secondaryContainer, [p] surface,
     * [q] onSurface, [s] onSurfaceVariant, [F] surfaceContainerHigh, [l] tertiaryContainer.
     */
    class Colors(colorScheme: ColorScheme) {
        @JvmField
        val l: Long = colorScheme.tertiaryContainer.value.toLong()

        @JvmField
        val p: Long = colorScheme.surface.value.toLong()

        @JvmField
        val a: Long = colorScheme.primary.value.toLong()

        @JvmField
        val s: Long = colorScheme.onSurfaceVariant.value.toLong()

        @JvmField
        val h: Long = colorScheme.secondaryContainer.value.toLong()

        @JvmField
        val q: Long = colorScheme.onSurface.value.toLong()

        @JvmField
        val F: Long = colorScheme.surfaceContainerHigh.value.toLong()
    }

    /**
     * The type scale's styles: [h] titleMedium, [j] bodyLarge, [k] bodyMedium, [l] bodySmall,
     * [m] labelLarge, [f] headlineSmall, [g] titleLarge, [n] labelMedium.
     */
    class Type(typography: Typography) {
        @JvmField
        val f = ym4(typography.headlineSmall)

        @JvmField
        val g = ym4(typography.titleLarge)

        @JvmField
        val n = ym4(typography.labelMedium)

        @JvmField
        val h = ym4(typography.titleMedium)

        @JvmField
        val k = ym4(typography.bodyMedium)

        @JvmField
        val j = ym4(typography.bodyLarge)

        @JvmField
        val l = ym4(typography.bodySmall)

        @JvmField
        val m = ym4(typography.labelLarge)
    }
}
