package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Version A's name for androidx's [PaddingValues]: it pads as the real values it holds. */
class sk1(private val padding: PaddingValues) : PaddingValues by padding {
    override fun equals(other: Any?): Boolean = other is sk1 && other.padding == padding

    override fun hashCode(): Int = padding.hashCode()

    override fun toString(): String = padding.toString()
}
