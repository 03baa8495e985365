package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

/**
 * Version A's name for androidx's union of two insets (`first.union(second)`): on each side the
 * larger of the two.
 */
class dv4(first: WindowInsets, second: WindowInsets) : nz4, WindowInsets by first.union(second) {
    private val union = first.union(second)

    override fun equals(other: Any?): Boolean = other is dv4 && other.union == union

    override fun hashCode(): Int = union.hashCode()

    override fun toString(): String = union.toString()
}
