package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The home dashboard's service card rows: [panelStyle], the spring its column's size follows as rows
 * come and go; [progressBar], the card's progress banner content; [clickSurface], material3's
 * clickable Surface as version A's `fd4.b` calls it.
 */
object DashboardRows {
    @JvmField
    val panelStyle: FiniteAnimationSpec<IntSize> = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

    /**
     * Whether the service card shows its progress banner: the first commit shows it while the state
     * is in progress at its active step (`inProgress && currentIndex == activeIndex`), fields no state
     * of this build keeps (AppState is the settings), so it is never shown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun inProgress(appState: AppState): Boolean = false

    /** An indeterminate full-width progress bar. */
    @JvmField
    val progressBar: @Composable () -> Unit = { LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp)) }

    /** material3's `Surface(onClick, ...)`; a null shape, colour 0 or null content colour take the Surface's defaults. */
    @Composable
    fun clickSurface(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape?, color: Long?, contentColor: Long?, tonalElevation: Float, shadowElevation: Float,
            border: BorderStroke?, interactionSource: MutableInteractionSource?, content: @Composable () -> Unit) {
        val surfaceColor = if (color != null) Color(color.toULong()) else MaterialTheme.colorScheme.surface
        Surface(onClick, modifier, enabled, shape ?: RectangleShape, surfaceColor, if (contentColor != null) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                tonalElevation.dp, shadowElevation.dp, border, interactionSource, content)
    }
}
