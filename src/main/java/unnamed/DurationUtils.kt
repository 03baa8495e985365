package unnamed

/** Node helpers the app's collectors call under this name. */
object DurationUtils {
    /** Redraws [node] after its pressed state flipped, through the refresh it was made with. */
    @JvmStatic
    fun refresh(node: InteractionObserverNode) {
        node.refresh()
    }
}
