package unnamed

/**
 * A node that reacts to snapshot state: [read] reads the state, and for each new value
 * [onValue] runs (a run still going when the next value arrives is cancelled).
 */
class ObservedStateNode(
    @JvmField val read: () -> Any?,
    @JvmField val onValue: suspend (Any?) -> Unit,
)
