package unnamed

/** The unit of a [TimeSpan]: kotlin's [kotlin.time.DurationUnit] under the name the app uses. */
typealias TimeSpanUnit = kotlin.time.DurationUnit
