package unnamed

import androidx.compose.ui.node.DelegatableNode

/**
 * A Compose modifier node that asks to be brought into view: wraps the real [DelegatableNode]
 * that [CoroutineHelpers.awaitHandle] hands to Compose's `bringIntoView`.
 */
class TaskHandle(@JvmField val node: DelegatableNode)
