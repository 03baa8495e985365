package unnamed

import androidx.compose.foundation.interaction.InteractionSource

/**
 * A node that shows whether its component is pressed, hovered or focused, as Compose's default
 * indication does: [InteractionCollector] keeps the three flags up to date from the
 * [interactionSource]'s interactions and calls [invalidate] when one of them changes.
 */
class InteractionNode(
    @JvmField val interactionSource: InteractionSource,
    @JvmField val invalidate: () -> Unit,
) {
    @JvmField var isPressed: Boolean = false
    @JvmField var isHovered: Boolean = false
    @JvmField var isFocused: Boolean = false
}

/** The source's interactions as a flow the app collects ([InteractionSource.interactions]). */
fun InteractionSource.interactions(): FlowAdapter = FlowAdapter(interactions, -1)
