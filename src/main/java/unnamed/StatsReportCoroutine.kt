/*
 * Emits one progress event through the profile scope's event sink, built by formatEvent from the
 * message and named metrics read from three counters and the size of the selected list.
 */
package unnamed

class StatsReportCoroutine(
    val kind: Byte,
    val profileScope: ProfileScope,
    val message: String,
    val updatedCount: Counter,
    val unchangedCount: Counter,
    val failedCount: Counter,
    val selected: ArrayList<Any?>
) {
    suspend fun run() {
        // Kind 0 reports profile and skip counts; any other kind reports update progress
        if (kind == 0.toByte()) {
            this.profileScope.eventSink.emit(formatEvent(message,
                arrayOf(
                    Metric("profileCount", updatedCount.value),
                    Metric("failedCount", unchangedCount.value),
                    Metric("skippedCount", selected.size - failedCount.value)
                )
            ))
        } else {
            // remainingCount is the part of the selection not yet counted, so 10 selected with 3
            // updated, 2 unchanged and 1 failed gives 4; it goes negative if the counters add up
            // to more than the selection.
            this.profileScope.eventSink.emit(formatEvent(message,
                arrayOf(
                    Metric("updatedCount", updatedCount.value),
                    Metric("unchangedCount", unchangedCount.value),
                    Metric("failedCount", failedCount.value),
                    Metric("remainingCount", selected.size - updatedCount.value - unchangedCount.value - failedCount.value)
                )
            ))
        }
    }
}
