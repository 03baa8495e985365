package unnamed

/** What ActionCoroutine case 7 puts in its output state: the script debug run's [DebugOutputState]. */
typealias LoadedDocument = DebugOutputState
