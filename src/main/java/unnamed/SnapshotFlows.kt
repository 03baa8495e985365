package unnamed

/** Compose runtime's `snapshotFlow` under the name the app uses. */
object SnapshotFlows {
    /**
     * A flow of the values [reader] returns: the first on collection, then a new one each time a
     * snapshot state that [reader] read is changed (androidx.compose.runtime.snapshotFlow).
     */
    @JvmStatic
    fun snapshotFlow(reader: () -> Any?): FlowAdapter =
        FlowAdapter(androidx.compose.runtime.snapshotFlow(reader), -1)
}
