package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/**
 * Version A's name for androidx's [BlendModeColorFilter]: draws [color] over the content with the
 * blend mode whose value is [blendMode] (5, SrcIn, tints: `ColorFilter.tint(color)`).
 */
class mv(blendMode: Int, color: Long) : a60(BlendModeColorFilter(Color(color.toULong()), blendModeOf(blendMode)))

private fun blendModeOf(value: Int): BlendMode = when (value) {
    3 -> BlendMode.SrcOver
    5 -> BlendMode.SrcIn
    9 -> BlendMode.SrcAtop
    13 -> BlendMode.Modulate
    else -> throw IllegalArgumentException("No blend mode $value")
}
