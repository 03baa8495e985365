/*
 * Emits one progress event through the profile scope's event sink, built by formatEvent from the
 * message and named metrics read from three counters and the size of the selected list.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StatsReportCoroutine(
    val kind: Byte,
    val profileScope: ProfileScope,
    val message: String,
    val updatedCount: Ref.IntRef,
    val unchangedCount: Ref.IntRef,
    val failedCount: Ref.IntRef,
    val selected: ArrayList<Any?>
) {
    suspend fun run() {
        // Kind 0 reports profile and skip counts; any other kind reports update progress
        if (kind == 0.toByte()) {
            this.profileScope.eventSink.emit(formatEvent(message,
                arrayOf(
                    Metric("profileCount", updatedCount.element),
                    Metric("failedCount", unchangedCount.element),
                    Metric("skippedCount", selected.size - failedCount.element)
                )
            ))
        } else {
            // remainingCount is the part of the selection not yet counted, so 10 selected with 3
            // updated, 2 unchanged and 1 failed gives 4; it goes negative if the counters add up
            // to more than the selection.
            this.profileScope.eventSink.emit(formatEvent(message,
                arrayOf(
                    Metric("updatedCount", updatedCount.element),
                    Metric("unchangedCount", unchangedCount.element),
                    Metric("failedCount", failedCount.element),
                    Metric("remainingCount", selected.size - updatedCount.element - unchangedCount.element - failedCount.element)
                )
            ))
        }
    }
}
