/*
 * Returns the first backend entry that is running in mode 0, or whose checker passes in any other
 * mode, or null if none match.
 */
package unnamed

class ItemFlowCollector(
    private val backend: ProxyBackend,
    private val mode: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> {
                backend.entries.find {
                    it.fetchStatus().running
                }
            }
            else -> {
                backend.entries.find {
                    it.checker.check()
                }
            }
        }
    }
}
