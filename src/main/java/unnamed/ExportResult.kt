package unnamed

/**
 * The outcome of an export: the path of the file written and its size in bytes, or the error
 * that stopped it. The empty result (no path, no error) stands for an export that has not
 * finished yet.
 */
class ExportResult(@JvmField val path: String?, @JvmField val error: String?, @JvmField val bytes: Long) {
    /**
     * The compiled default-argument form: bit 1 of [defaults] leaves the path null, bit 2 the
     * error, and bit 4 stands for the omitted size (0); with this form the size is always 0.
     */
    constructor(path: String?, error: String?, defaults: Int) : this(
        if (defaults and 1 != 0) null else path,
        if (defaults and 2 != 0) null else error,
        0L,
    )
}
