package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** Version A's name for androidx's [Painter]: the painter it holds. */
class jz2(@JvmField val painter: Painter) {
    /** The painter's intrinsic size, packed (`Size.packedValue`); unspecified when it has none. */
    fun i(): Long = painter.intrinsicSize.packedValue
}
