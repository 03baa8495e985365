package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Version A's name for androidx's [TextAlign] (its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
class eg4(@JvmField val value: Int) {
    /** The real alignment. */
    val align: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    companion object {
        /** [style] (the default style when null) aligned by [align]; [style] itself when [align] is null. */
        @JvmStatic
        fun aligned(style: TextStyle?, align: eg4?): TextStyle? = if (align == null) style else (style ?: TextStyle.Default).copy(textAlign = align.align)
    }
}
