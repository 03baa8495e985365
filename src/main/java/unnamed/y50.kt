package unnamed

import androidx.compose.ui.graphics.Color

/** Version A's name for androidx's [Color], boxed: [a] is the packed colour value. */
class y50(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is y50 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
        /** The packed value of [Color.Unspecified]: no colour. */
        @JvmField
        val h: Long = Color.Unspecified.value.toLong()

        /** A boxed androidx [Color] as a y50. */
        @JvmStatic
        fun of(color: Any): y50 = y50((color as Color).value.toLong())
    }
}
