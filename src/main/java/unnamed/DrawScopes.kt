// compose-ui's DrawScope under the name UiUtils draws with: its size as a packed value and drawCircle.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as GraphicsDrawScope

class DrawScope(@JvmField val scope: GraphicsDrawScope) {
    /** The area's size packed as UiUtils reads it: the width's float bits high, the height's low. */
    fun getSize(): Long = (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xffffffffL)

    companion object {
        /** `drawCircle(color, radius, center)` with the center packed like the size; style at the default fill. */
        @JvmStatic
        fun drawCircle(drawScope: DrawScope, color: Long, radius: Float, center: Long, @Suppress("UNUSED_PARAMETER") style: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
            drawScope.scope.drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())))
        }
    }
}
