// The padding a screen's content gets from the page around it (foundation's PaddingValues, values), version A's jy2.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

class ContentPadding(@JvmField val values: PaddingValues) : jy2, PaddingValues by values {
    override fun equals(other: Any?): Boolean = other is ContentPadding && other.values == values
    override fun hashCode(): Int = values.hashCode()
}
