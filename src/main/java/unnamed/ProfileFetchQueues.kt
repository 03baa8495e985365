package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The queue that profile fetches wait in (TrafficLoop.fetchItem). */
object ProfileFetchQueues {
    @JvmField
    val queue = KeyedQueue()

    /**
     * Runs blocks one at a time per key, in the order they arrive (a fair lock per key), while
     * blocks of different keys run at the same time: two fetches of one profile never overlap.
     */
    class KeyedQueue {
        private val locks = HashMap<Int, Mutex>()

        suspend fun <T> run(key: Int, block: suspend () -> T): T {
            val lock = synchronized(locks) { locks.getOrPut(key) { Mutex() } }
            return lock.withLock { block() }
        }
    }
}
