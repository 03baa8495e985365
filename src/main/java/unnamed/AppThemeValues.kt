package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/**
 * The theme's values as version A's network rows read them ([ThemeLocals.LOCAL_THEME] gives them
 * from material3's `MaterialTheme`): a section header's style (titleSmall) and colour (primary).
 */
class AppTheme(colorScheme: ColorScheme, typography: Typography) {
    @JvmField
    val colors = Colors(colorScheme)

    @JvmField
    val typography = Type(typography)

    /** The colours, packed as androidx's `Color` values: [headerColor] is primary, [background] background. */
    class Colors(colorScheme: ColorScheme) {
        @JvmField
        val headerColor: Long = colorScheme.primary.value.toLong()

        @JvmField
        val background: Long = colorScheme.background.value.toLong()
    }

    /** The styles: [headerStyle] is titleSmall. */
    class Type(typography: Typography) {
        @JvmField
        val headerStyle = ym4(typography.titleSmall)
    }
}
