package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects Compose interactions into an [InteractionNode] (kind 2): it counts the presses, hovers
 * and focuses that are still in progress in [pressCount], [hoverCount] and [focusCount], sets the
 * node's flags from them and invalidates the node when a flag changes.
 */
class InteractionCollector(
    @JvmField val pressCount: IntHolder,
    @JvmField val hoverCount: IntHolder,
    @JvmField val focusCount: IntHolder,
    @JvmField val node: InteractionNode,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press -> pressCount.value++
            is PressInteraction.Release, is PressInteraction.Cancel -> pressCount.value--
            is HoverInteraction.Enter -> hoverCount.value++
            is HoverInteraction.Exit -> hoverCount.value--
            is FocusInteraction.Focus -> focusCount.value++
            is FocusInteraction.Unfocus -> focusCount.value--
        }
        val pressed = pressCount.value > 0
        val hovered = hoverCount.value > 0
        val focused = focusCount.value > 0
        var changed = false
        if (node.isPressed != pressed) {
            node.isPressed = pressed
            changed = true
        }
        if (node.isHovered != hovered) {
            node.isHovered = hovered
            changed = true
        }
        if (node.isFocused != focused) {
            node.isFocused = focused
            changed = true
        }
        if (changed) {
            node.invalidate()
        }
    }
}
