@file:JvmName("HomeCharts")

package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.delay

/*
 * The network activity card's charts (HomeComposables.ConnectionsSummary and ConnectionsTrend):
 * the per-second upload and download rates of the recent traffic readings, reduced to the values
 * drawn, and the draw blocks that paint them; and the service card's uptime producer.
 */

/**
 * The summary chart's data: the upload rates drawn above a centre line and the download rates
 * below it, each scaled to its own peak ([topValue] for upload, [bottomValue] for download).
 */
class RateState(@JvmField val upload: LongArray, @JvmField val download: LongArray) {
    @JvmField
    val topValue: Long = upload.maxOrNull() ?: 0L

    @JvmField
    val bottomValue: Long = download.maxOrNull() ?: 0L
}

/** The trend chart's data: both rates as lines on one scale up to [topValue]. */
class TrendState(@JvmField val upload: LongArray, @JvmField val download: LongArray) {
    @JvmField
    val topValue: Long = maxOf(upload.maxOrNull() ?: 0L, download.maxOrNull() ?: 0L)
}

@Suppress("UNCHECKED_CAST")
private fun series(history: List<*>, limit: Int, selector: dx1): LongArray =
    history.takeLast(limit).map { (selector.h(it) as Number).toLong().coerceAtLeast(0L) }.toLongArray()

/** Builds the summary chart's data from the last [limit] readings of [history]. */
object TrafficHistory {
    @JvmStatic
    fun rateState(history: List<*>, limit: Int, upload: dx1, download: dx1): RateState =
        RateState(series(history, limit, upload), series(history, limit, download))
}

/** Builds the trend chart's data from the last [limit] readings of [history]. */
object TrendHistory {
    @JvmStatic
    fun trendState(history: List<*>, limit: Int, upload: dx1, download: dx1): TrendState =
        TrendState(series(history, limit, upload), series(history, limit, download))
}

private fun DrawScope.area(values: LongArray, peak: Long, color: Color, up: Boolean) {
    if (values.isEmpty() || peak <= 0L) {
        return
    }
    val mid = size.height / 2f
    val step = if (values.size > 1) size.width / (values.size - 1) else size.width
    val path = Path().apply {
        moveTo(0f, mid)
        values.forEachIndexed { index, value ->
            val offset = mid * (value.toFloat() / peak)
            lineTo(index * step, if (up) mid - offset else mid + offset)
        }
        lineTo((values.size - 1) * step, mid)
        close()
    }
    drawPath(path, color.copy(alpha = 0.35f))
    drawPath(path, color, style = Stroke(width = 1.5f * density))
}

private fun DrawScope.line(values: LongArray, peak: Long, color: Color) {
    if (values.size < 2 || peak <= 0L) {
        return
    }
    val step = size.width / (values.size - 1)
    for (index in 1 until values.size) {
        val from = Offset((index - 1) * step, size.height * (1f - values[index - 1].toFloat() / peak))
        val to = Offset(index * step, size.height * (1f - values[index].toFloat() / peak))
        drawLine(color, from, to, strokeWidth = 2f * density, cap = StrokeCap.Round)
    }
}

/** Draws the summary chart: upload (its animated colour) above the centre line, download below. */
class rr0(private val state: RateState, private val uploadColor: State<Long>, private val downloadColor: State<Long>, @Suppress("UNUSED_PARAMETER") tag: Byte) : dx1 {
    override fun h(p1: Any?): Any {
        val scope = p1 as DrawScope
        scope.area(state.upload, state.topValue, Color(uploadColor.value.toULong()), true)
        scope.area(state.download, state.bottomValue, Color(downloadColor.value.toULong()), false)
        return Unit
    }
}

/** Draws the trend chart: the upload and download rates as two lines on one scale. */
class z06(private val state: TrendState, private val uploadColor: Long, private val downloadColor: Long, @Suppress("UNUSED_PARAMETER") tag: Byte) : dx1 {
    override fun h(p1: Any?): Any {
        val scope = p1 as DrawScope
        scope.line(state.upload, state.topValue, Color(uploadColor.toULong()))
        scope.line(state.download, state.topValue, Color(downloadColor.toULong()))
        return Unit
    }
}

/** The service card's producers. */
object HomeProducers {
    /**
     * The service's uptime in milliseconds while the app state says the proxy runs, counted from
     * when the producer saw it start (it restarts when the running flag or the run mode changes)
     * and updated every second; null while stopped.
     */
    @JvmStatic
    fun uptime(appState: State<*>): suspend ProduceStateScope<Long?>.() -> Unit = {
        if ((appState.value as AppState).proxyRunning) {
            val start = System.currentTimeMillis()
            while (true) {
                value = System.currentTimeMillis() - start
                delay(1000L)
            }
        } else {
            value = null
        }
    }
}
