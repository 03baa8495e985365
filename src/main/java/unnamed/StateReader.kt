package unnamed

/**
 * A snapshot read handed to `snapshotFlow`; [kind] picks what is read. Kind 19 reads the state a
 * [SnapshotObserverNode] watches.
 */
class StateReader(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> (target as SnapshotObserverNode).read()
        else -> throw IllegalArgumentException("StateReader kind $kind")
    }
}
