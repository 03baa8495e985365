package unnamed

/**
 * The app's run modes by the id of the run target they start ([ProxyOwnerInfo.id]): FlowDispatcher
 * kind 0 uses it to tell which run mode a running engine was started in.
 */
class EntryIndex(private val modesById: Map<String, Int>) {
    /** The run mode whose target has [id], or null when no run mode starts it. */
    fun indexOf(id: String?): Int? = modesById[id]
}
