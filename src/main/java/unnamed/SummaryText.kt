package unnamed

/**
 * The message for a finished subscription update: [format] filled with the number of profiles
 * updated, or [formatWithFailed] with that number and the number that failed when any did. The
 * templates name their values {profileCount} and {failedCount}; a missing outcome counts as none.
 */
object SummaryText {
    @JvmStatic
    fun format(summary: SyncOutcome?, format: String?, formatWithFailed: String?): String {
        val profileCount = summary?.profileCount ?: 0
        val failedCount = summary?.failedCount ?: 0
        val template = (if (failedCount > 0) formatWithFailed else format) ?: ""
        return formatEvent(template, arrayOf("profileCount" to profileCount, "failedCount" to failedCount))
    }
}

/** message with each {name} of metrics replaced by its value (a profile batch's counts, StatsReportCoroutine). */
fun formatEvent(message: String, metrics: Array<Pair<String, Any?>>): String = formatTemplate(message, *metrics)
