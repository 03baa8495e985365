// compose-ui's vector image pieces under the names UiUtils builds its icon with: VectorBuilder (ImageVector.Builder), PathBuilder (its path builder, nodes), SolidBrush (SolidColor), DataHolder (the built ImageVector), VectorDefaults and Colors.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** A built vector image ([vector]). */
class DataHolder(@JvmField val vector: ImageVector)

/** A solid colour brush (compose-ui's [SolidColor]) of an ARGB colour value. */
class SolidBrush(color: Long) {
    @JvmField
    val brush = SolidColor(Color(color.toULong()))
}

/** The default colours as values: black. */
object Colors {
    @JvmField
    val black: Long = Color.Black.value.toLong()
}

/** The vector defaults: the fill type paths take (non-zero). */
object VectorDefaults {
    @JvmField
    val defaultFillType: Int = DefaultFillType.hashCode()
}

/** compose-ui's path builder; [nodes] are the path so far. */
class PathBuilder {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    var nodes: List<PathNode> = builder.nodes

    private fun sync(): PathBuilder { nodes = builder.nodes; return this }

    fun moveTo(x: Float, y: Float) = builder.moveTo(x, y).let { sync() }
    fun lineTo(x: Float, y: Float) = builder.lineTo(x, y).let { sync() }
    fun lineToRelative(dx: Float, dy: Float) = builder.lineToRelative(dx, dy).let { sync() }
    fun horizontalLineTo(x: Float) = builder.horizontalLineTo(x).let { sync() }
    fun horizontalLineToRelative(dx: Float) = builder.horizontalLineToRelative(dx).let { sync() }
    fun verticalLineTo(y: Float) = builder.verticalLineTo(y).let { sync() }
    fun verticalLineToRelative(dy: Float) = builder.verticalLineToRelative(dy).let { sync() }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3).let { sync() }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3).let { sync() }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = builder.reflectiveCurveTo(x1, y1, x2, y2).let { sync() }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2).let { sync() }
    fun close() = builder.close().let { sync() }

    companion object {
        /** A path starting at (x, y). */
        @JvmStatic
        fun start(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
    }
}

/** compose-ui's ImageVector.Builder: a named image of a size (dp) and viewport. */
class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, @Suppress("UNUSED_PARAMETER") tint: Long,
                    @Suppress("UNUSED_PARAMETER") tintMode: Int, autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): DataHolder = DataHolder(builder.build())

    companion object {
        /** `addPath(nodes, fill = brush)`. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, brush: SolidBrush) {
            builder.builder.addPath(nodes, fill = brush.brush)
        }
    }
}
