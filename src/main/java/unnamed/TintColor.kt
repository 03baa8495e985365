package unnamed

import androidx.compose.ui.graphics.Color

/** A colour (androidx's [Color]) that tints an icon: [value] is the packed colour. */
class TintColor(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is TintColor && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = format(value)

    companion object {
        /** The colour type's stability flags as Compose records them: 0, stable. */
        @JvmField
        val initToken: Int = 0

        /** The packed colour as text, as androidx's Color prints it. */
        @JvmStatic
        fun format(color: Long): String = Color(color.toULong()).toString()
    }
}
