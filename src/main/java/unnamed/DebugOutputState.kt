package unnamed

/**
 * An override script's debug run as the script editor shows it (ProfileListActions, ActionCoroutine
 * case 7): the script's [output], or the [error] that kept it from running or stopped it.
 */
class DebugOutputState(@JvmField val output: String?, @JvmField val error: String?) {
    /**
     * The first commit's form: four values and a mask whose bits (one per value, in order) mark
     * the values left out. The third and fourth, which no caller gives, are not kept.
     */
    constructor(output: String?, error: String?, third: Any?, fourth: Any?, defaults: Int) :
        this(output.takeIf { defaults and 1 == 0 }, error.takeIf { defaults and 2 == 0 })

    /** The text the editor shows: the output, else the error. */
    fun text(): String = output ?: error.orEmpty()
}
