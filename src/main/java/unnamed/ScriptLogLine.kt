package unnamed

/** One line an override script wrote to its console: its level (log, info, warn, error) and text. */
class ScriptLogLine(@JvmField val level: String, @JvmField val message: String)
