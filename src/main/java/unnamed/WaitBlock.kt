/** The watchdog's wait (case 24, the one the code makes): suspends until the next poke of [watchdog]. */
package unnamed

import kotlinx.coroutines.CoroutineScope

class WaitBlock(private val watchdog: ProxyWatchdog, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        watchdog.pokes.receive()
    }
}
