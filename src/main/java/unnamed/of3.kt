package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Version A's name for androidx's geometry [Rect]: the rectangle it holds. */
class of3(@JvmField val rect: Rect) {
    /** Whether the two rectangles overlap. */
    fun i(other: of3): Boolean = rect.overlaps(other.rect)

    /** The centre point, packed (`Offset.packedValue`). */
    fun d(): Long = rect.center.packedValue

    /** Whether the packed point lies inside the rectangle. */
    fun a(point: Long): Boolean = rect.contains(Offset(point))
}
