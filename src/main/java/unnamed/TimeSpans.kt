package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** kotlin's `toDuration` conversions, building a [TimeSpan] from a count of [TimeSpanUnit]s. */
object TimeSpans {
    /** [value] units of [unit] (kotlin's `Long.toDuration`). */
    @JvmStatic
    fun fromLong(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** [value] units of [unit] (kotlin's `Int.toDuration`). */
    @JvmStatic
    fun fromInt(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
