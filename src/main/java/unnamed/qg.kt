package unnamed

import androidx.compose.foundation.layout.WindowInsets

/**
 * Version A's name for one kind of the window's insets (androidx's `AndroidWindowInsets`, as
 * `WindowInsets.systemBars` or `displayCutout` give them): it answers as the real insets it holds.
 */
class qg(private val insets: WindowInsets) : nz4, WindowInsets by insets {
    override fun equals(other: Any?): Boolean = other is qg && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()

    override fun toString(): String = insets.toString()
}
