package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * androidx's `Arrangement.SpacedAligned` (internal to the library) under the descriptive name:
 * children [space] dp apart. The code builds it with rtlMirror true and the start placement
 * ([SharedLambda] 2), which is what `Arrangement.spacedBy(space)` builds, so it hands on to that.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    init {
        require(rtlMirror && alignment is SharedLambda) { "SpacedArrangement is only spacedBy(space)" }
    }
}
