package unnamed

/**
 * An override script's debug run as the script editor shows it (ProfileListActions, ActionCoroutine
 * case 7): the script's [output], or the [error] that kept it from running or stopped it, what the
 * script printed ([logs]), and the run's [summary] (the counts before and after) when there is one.
 */
class DebugOutputState @JvmOverloads constructor(@JvmField val output: String?, @JvmField val error: String?, @JvmField val logs: String? = null, @JvmField val summary: ProfileScriptDebugSummary? = null) {
    /**
     * The first commit's form: four values (output, error, logs, summary) and a mask whose bits
     * (one per value, in order) mark the values left out.
     */
    constructor(output: String?, error: String?, third: Any?, fourth: Any?, defaults: Int) :
        this(output.takeIf { defaults and 1 == 0 }, error.takeIf { defaults and 2 == 0 }, (third as? String).takeIf { defaults and 4 == 0 }, (fourth as? ProfileScriptDebugSummary).takeIf { defaults and 8 == 0 })

    /** The text the editor shows: the output, else the error. */
    fun text(): String = output ?: error.orEmpty()
}
