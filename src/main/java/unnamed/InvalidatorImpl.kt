package unnamed

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Redraws a Compose [DrawModifierNode] ([invalidateDraw]) when asked to. */
class InvalidatorImpl(@JvmField val node: DrawModifierNode) {
    /** Asks for the node to be drawn again. */
    fun invalidate() {
        node.invalidateDraw()
    }
}
