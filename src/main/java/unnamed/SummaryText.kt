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
        return template
            .replace("{profileCount}", profileCount.toString())
            .replace("{failedCount}", failedCount.toString())
    }
}
