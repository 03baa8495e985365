/** The engine in this process as the traffic readers see it: [ensureLoaded] refuses a read while no profile runs. */
package unnamed

object ClashRuntime {
    fun ensureLoaded() {
        check(MihomoCore.active) { "The Mihomo core is not running" }
    }
}
