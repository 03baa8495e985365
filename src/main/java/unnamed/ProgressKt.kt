@file:JvmName("ProgressKt")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/*
 * material3's indeterminate CircularProgressIndicator for Java callers: its compiled name is
 * mangled (colours, sizes and the stroke cap are value classes), so Java calls this composable
 * instead, with the values in their packed forms.
 */

/**
 * material3's indeterminate `CircularProgressIndicator`: [color] and [trackColor] packed Colors,
 * [strokeWidth] and [gapSize] in dp, [strokeCap] 0 butt, 1 round, 2 square. Java passes
 * `(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)`;
 * a set defaults bit leaves that parameter (0 modifier .. 5 gapSize) at the indicator's default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = -1,
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    val cap = when (strokeCap) {
        0 -> StrokeCap.Butt
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
    }
    CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()), cap, Dp(gapSize))
}
