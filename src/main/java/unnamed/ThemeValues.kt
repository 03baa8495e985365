package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Shape

/**
 * The theme's values as the home screen's code reads them (material3's `MaterialTheme` colour
 * scheme, type scale, shapes and the motion scheme's effects spec; [ThemeLocals.LocalTheme] gives them).
 */
class ThemeValues(colorScheme: ColorScheme, typography: Typography, shapes: Shapes, effectsSpec: FiniteAnimationSpec<Any?>) {
    @JvmField
    val colors = Colors(colorScheme)

    @JvmField
    val typography = Type(typography)

    @JvmField
    val shapes = ShapeScale(shapes)

    @JvmField
    val motion = Motion(effectsSpec)

    /** The colour scheme's colours the home screen draws with, packed as androidx's `Color` values. */
    class Colors(colorScheme: ColorScheme) {
        @JvmField
        val primary: Long = colorScheme.primary.value.toLong()

        @JvmField
        val tertiary: Long = colorScheme.tertiary.value.toLong()

        @JvmField
        val error: Long = colorScheme.error.value.toLong()

        @JvmField
        val onSurface: Long = colorScheme.onSurface.value.toLong()

        @JvmField
        val onSurfaceVariant: Long = colorScheme.onSurfaceVariant.value.toLong()

        @JvmField
        val outlineVariant: Long = colorScheme.outlineVariant.value.toLong()

        @JvmField
        val surfaceContainerHigh: Long = colorScheme.surfaceContainerHigh.value.toLong()

        @JvmField
        val onPrimary: Long = colorScheme.onPrimary.value.toLong()

        @JvmField
        val secondaryContainer: Long = colorScheme.secondaryContainer.value.toLong()

        @JvmField
        val onSecondaryContainer: Long = colorScheme.onSecondaryContainer.value.toLong()

        @JvmField
        val surface: Long = colorScheme.surface.value.toLong()

        @JvmField
        val onError: Long = colorScheme.onError.value.toLong()

        @JvmField
        val surfaceContainerHighest: Long = colorScheme.surfaceContainerHighest.value.toLong()

        /** onSurfaceVariant under the name version A's connection row (MihomoScreenContent) reads. */
        @JvmField
        val secondaryText: Long = onSurfaceVariant
    }

    /** The type scale's styles the home screen uses. */
    class Type(typography: Typography) {
        @JvmField
        val titleMedium = ym4(typography.titleMedium)

        /** titleMedium, bodySmall and labelMedium under the names version A's connection row (MihomoScreenContent) reads. */
        @JvmField
        val title = titleMedium

        @JvmField
        val body = ym4(typography.bodySmall)

        @JvmField
        val label = ym4(typography.labelMedium)

        @JvmField
        val titleSmall = ym4(typography.titleSmall)

        @JvmField
        val bodyMedium = ym4(typography.bodyMedium)

        @JvmField
        val bodySmall = ym4(typography.bodySmall)

        @JvmField
        val labelMedium = ym4(typography.labelMedium)

        @JvmField
        val titleLarge = ym4(typography.titleLarge)

        @JvmField
        val labelSmall = ym4(typography.labelSmall)
    }

    /** The shape scale: [medium] is the buttons' and panels' shape. */
    class ShapeScale(shapes: Shapes) {
        @JvmField
        val medium: Shape = shapes.medium
    }

    /** The motion scheme: [spec] animates effects such as alpha changes. */
    class Motion(private val effectsSpec: FiniteAnimationSpec<Any?>) {
        /** The scheme's default effects spec (material3's `MotionScheme.defaultEffectsSpec()`). */
        @Suppress("UNCHECKED_CAST")
        fun <T> spec(): FiniteAnimationSpec<T> = effectsSpec as FiniteAnimationSpec<T>
    }
}
