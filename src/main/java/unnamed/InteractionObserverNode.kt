package unnamed

import androidx.compose.foundation.interaction.InteractionSource

/**
 * A node that shows whether its component is pressed: [FlowDispatcher] kind 14 counts the presses
 * in progress among the [interactionSource]'s interactions, sets [pressed] and calls [refresh]
 * when it flips.
 */
class InteractionObserverNode(
    @JvmField val interactionSource: InteractionSource,
    @JvmField val refresh: () -> Unit,
) {
    @JvmField var pressed: Boolean = false
}
