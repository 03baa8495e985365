package unnamed

import androidx.work.PeriodicWorkRequest

/**
 * A profile's update schedule, read from its update interval (hours, as text): EnabledSchedule for
 * a positive number of hours, repeating at least as seldom as WorkManager allows; none (null) for
 * a blank, zero or unreadable interval.
 */
interface Schedule {
    companion object {
        @JvmStatic
        fun of(interval: String): Schedule? {
            val hours = interval.trim().toDoubleOrNull()?.takeIf { it > 0 && it.isFinite() } ?: return null
            return EnabledSchedule(hours, maxOf((hours * 3_600_000).toLong(), PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS))
        }
    }
}
