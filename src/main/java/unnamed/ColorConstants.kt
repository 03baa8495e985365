package unnamed

import androidx.compose.ui.graphics.Color

/** androidx's [Color] constants the home screen's code reads, packed as `Color` values. */
object ColorConstants {
    /** `Color.Transparent`. */
    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()
}
