package unnamed

/**
 * What a debug run of a profile override script gave: the lines it wrote to its console, the
 * error that stopped it (null when it succeeded), the profile YAML it produced (null when it
 * produced none) and the proxy, proxy-group and rule counts of the profile before and after it.
 */
class ScriptDebugResult(
    @JvmField val console: List<ScriptLogLine>,
    @JvmField val error: String?,
    @JvmField val outputYaml: String?,
    @JvmField val summary: ProfileScriptDebugSummary?,
)
