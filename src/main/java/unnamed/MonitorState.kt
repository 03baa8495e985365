/**
 * StateWatcher's record of what it published: [stamp] moves on with each [clear] (a new watch, or a
 * failure that went away), [published] is the stamp whose status was last pushed.
 */
package unnamed

class MonitorState {
    @JvmField var stamp: Long = 0L
    @JvmField var published: Long = 0L

    /** Starts a new stamp and takes back the status shown under the old one. */
    fun clear() {
        synchronized(this) { stamp++ }
        StatusRepository.status.value = null
    }
}
