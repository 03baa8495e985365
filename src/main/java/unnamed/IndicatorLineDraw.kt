package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The draw step of an [IndicatorLine]: draws the content, then fills the clipped line path
 * in the line's current color.
 */
class IndicatorLineDraw(private val path: Path, private val line: IndicatorLine) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawPath(path, SolidColor(line.color.value))
    }
}
