/*
 * Shows one progress message through the content model's notifier, built by formatTemplate from the
 * message and named metrics read from three counters and the size of the selected list.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StatsReportCoroutine(
    val kind: Byte,
    val profileScope: ContentActions,
    val message: String,
    val updatedCount: Ref.IntRef,
    val unchangedCount: Ref.IntRef,
    val failedCount: Ref.IntRef,
    val selected: ArrayList<Any?>
) {
    suspend fun run() {
        // Kind 0 reports profile and skip counts; any other kind reports update progress
        if (kind == 0.toByte()) {
            showNotice(this.profileScope.notifier, formatTemplate(message,
                *arrayOf(
                    Metric("profileCount", updatedCount.element),
                    Metric("failedCount", unchangedCount.element),
                    Metric("skippedCount", selected.size - failedCount.element)
                )
            ))
        } else {
            // remainingCount is the part of the selection not yet counted, so 10 selected with 3
            // updated, 2 unchanged and 1 failed gives 4; it goes negative if the counters add up
            // to more than the selection.
            showNotice(this.profileScope.notifier, formatTemplate(message,
                *arrayOf(
                    Metric("updatedCount", updatedCount.element),
                    Metric("unchangedCount", unchangedCount.element),
                    Metric("failedCount", failedCount.element),
                    Metric("remainingCount", selected.size - updatedCount.element - unchangedCount.element - failedCount.element)
                )
            ))
        }
    }
}
