package unnamed

/**
 * A snapshot read handed to `snapshotFlow` (kind 1): reads the state of an [ObservedStateNode]
 * and counts the read in [counter], which holds the number of the next read.
 */
class SnapshotReader(
    @JvmField val kind: Int,
    @JvmField val node: ObservedStateNode,
    @JvmField val counter: IntHolder,
) : () -> Any? {
    override fun invoke(): Any? {
        val value = node.read()
        counter.value++
        return value
    }
}
