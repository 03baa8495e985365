package unnamed

/** The engine's version as `CoreVersionLoader` reads it; empty when the engine names none. */
data class VersionResult(val version: String)
