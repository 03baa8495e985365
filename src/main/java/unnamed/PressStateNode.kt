package unnamed

/**
 * The node that shows whether its component is pressed, under the name [FlowDispatcher] kind 14
 * casts it to: the same object as [InteractionObserverNode], which LaunchTask hands it.
 */
typealias PressStateNode = InteractionObserverNode
