package unnamed

/** The empty per-frame block `{}` that Kotlin passes for a defaulted lambda argument (kind 3). */
class DefaultBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
