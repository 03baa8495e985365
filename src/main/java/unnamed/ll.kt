package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Version A's name for androidx's spaced arrangement (`Arrangement.spacedBy`): [space] dp between
 * children, the rest of the space placed by [alignment] (centered), or from the start without
 * one; mirrored in right-to-left layouts when [rtlMirror] (else `Arrangement.Absolute.spacedBy`).
 * It arranges as those real arrangements do, in a Row or a Column.
 */
class ll(space: Float, rtlMirror: Boolean, alignment: p11?) : Arrangement.HorizontalOrVertical {
    private val horizontal: Arrangement.Horizontal = when {
        alignment == null && rtlMirror -> Arrangement.spacedBy(space.dp)
        alignment == null -> Arrangement.Absolute.spacedBy(space.dp)
        rtlMirror -> Arrangement.spacedBy(space.dp, alignment.horizontal())
        else -> Arrangement.Absolute.spacedBy(space.dp, alignment.horizontal())
    }
    private val vertical: Arrangement.Vertical =
        if (alignment == null) Arrangement.spacedBy(space.dp) else Arrangement.spacedBy(space.dp, alignment.vertical())

    override val spacing: Dp = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(vertical) { arrange(totalSize, sizes, outPositions) }
    }
}
