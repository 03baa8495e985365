/** What StateWatcher.monitor remembers between polls of the state file: its baseline and last mtime, the last failure code. */
package unnamed

class PollState {
    @JvmField var baseline: Long = 0L
    @JvmField var lastModified: Long = 0L
    @JvmField var lastCode: String? = null
}
