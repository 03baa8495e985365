package unnamed

/**
 * A node that watches snapshot state: [read] reads the state it depends on, and [onChanged] is
 * told each later value (the first one, present when watching starts, is skipped).
 */
class SnapshotObserverNode(
    @JvmField val read: () -> Any?,
    @JvmField val onChanged: (Any?) -> Unit,
)
