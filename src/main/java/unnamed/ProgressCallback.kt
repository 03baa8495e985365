package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the home screen's traffic chart (HomeUiKt.configurationSection hands it to Canvas): a
 * baseline and a middle guide in [outline], then the upload rates of [summary]'s recent samples
 * as a line in [upload] and the download rates in [download], oldest on the left, all scaled to
 * the largest rate shown. Colours are packed Color values.
 */
class ProgressCallback(
    private val summary: ConfigSummary,
    private val outline: Long,
    private val upload: Long,
    private val download: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        val stroke = 1.dp(scope)
        val guideColor = Color(outline.toULong())
        scope.drawLine(guideColor, Offset(0f, height - stroke / 2), Offset(width, height - stroke / 2), stroke)
        scope.drawLine(guideColor, Offset(0f, height / 2), Offset(width, height / 2), stroke / 2)
        val samples = summary.recent.filterIsInstance<TrafficSnapshot>()
        if (samples.size < 2) {
            return
        }
        val peak = samples.maxOf { maxOf(it.uploadDelta, it.downloadDelta) }.coerceAtLeast(1L).toFloat()
        val step = width / (samples.size - 1)
        val lineWidth = 2.dp(scope)
        scope.drawPath(linePath(samples.map { it.uploadDelta }, peak, step, height, lineWidth), Color(upload.toULong()), style = Stroke(lineWidth))
        scope.drawPath(linePath(samples.map { it.downloadDelta }, peak, step, height, lineWidth), Color(download.toULong()), style = Stroke(lineWidth))
    }

    /** One polyline through values, each scaled to peak and kept inside the line's width. */
    private fun linePath(values: List<Long>, peak: Float, step: Float, height: Float, lineWidth: Float): Path {
        val path = Path()
        val usable = height - lineWidth
        values.forEachIndexed { index, value ->
            val x = index * step
            val y = height - lineWidth / 2 - usable * (value.coerceAtLeast(0L) / peak)
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        return path
    }

    private fun Int.dp(scope: DrawScope): Float = this * scope.density
}
