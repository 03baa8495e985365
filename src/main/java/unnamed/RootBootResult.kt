package unnamed

/**
 * How a refresh of the ROOT boot script ended ([RootScriptTask]): [Skipped] when it ended without
 * an error (the script was written, or there was nothing to write for the settings),
 * [Unavailable] when root access is not available, [RootBootFailure] when writing failed.
 */
sealed class RootBootResult {
    object Skipped : RootBootResult()

    object Unavailable : RootBootResult()
}

/** A refresh of the ROOT boot script that failed with [error]. */
class RootBootFailure(@JvmField val error: Throwable) : RootBootResult()
