package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Version A's name for androidx's size modifiers (foundation-layout's `SizeKt`). Sizes are in dp.
 * A `mask` marks the arguments left at their defaults, one bit per size argument in order, as
 * Kotlin's `$default` functions do.
 */
object q44 {
    /** `Modifier.fillMaxHeight()`. */
    @JvmField
    val b: jk2 = jk2.of(Modifier.fillMaxHeight())

    /** `Modifier.fillMaxSize()`. */
    @JvmField
    val c: jk2 = jk2.of(Modifier.fillMaxSize())

    private fun given(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    /** `fillMaxWidth(fraction)`. */
    @JvmStatic
    fun c(modifier: jk2, fraction: Float): jk2 = jk2.of(modifier.fillMaxWidth(fraction))

    /** `heightIn(min, max)`. */
    @JvmStatic
    fun f(modifier: jk2, min: Float, max: Float, mask: Int): jk2 =
        jk2.of(modifier.heightIn(given(min, mask, 1), given(max, mask, 2)))

    /** `widthIn(min, max)`. */
    @JvmStatic
    fun o(modifier: jk2, min: Float, max: Float, mask: Int): jk2 =
        jk2.of(modifier.widthIn(given(min, mask, 1), given(max, mask, 2)))

    /** `defaultMinSize(minWidth, minHeight)`. */
    @JvmStatic
    fun b(modifier: jk2, minWidth: Float, minHeight: Float, mask: Int): jk2 =
        jk2.of(modifier.defaultMinSize(given(minWidth, mask, 1), given(minHeight, mask, 2)))

    /** `sizeIn(minWidth, minHeight, maxWidth)`; the maximum height is left unbounded. */
    @JvmStatic
    fun l(modifier: jk2, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): jk2 =
        jk2.of(modifier.sizeIn(given(minWidth, mask, 1), given(minHeight, mask, 2), given(maxWidth, mask, 4), Dp.Unspecified))

    /** `width(width)`. */
    @JvmStatic
    fun m(modifier: jk2, width: Float): jk2 = jk2.of(modifier.width(Dp(width)))

    /** `size(size)`. */
    @JvmStatic
    fun i(modifier: jk2, size: Float): jk2 = jk2.of(modifier.size(Dp(size)))

    /** `size(width, height)`. */
    @JvmStatic
    fun n(modifier: jk2, width: Float, height: Float): jk2 = jk2.of(modifier.size(Dp(width), Dp(height)))

    /** `height(height)`. */
    @JvmStatic
    fun height(modifier: jk2, height: Float): jk2 = jk2.of(modifier.height(Dp(height)))

    /** `modifier.height(height.dp)`, under the name version A's dashboard calls it. */
    @JvmStatic
    fun d(modifier: jk2, height: Float): jk2 = height(modifier, height)
}
