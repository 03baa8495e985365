package unnamed

/** A piece of suspending work that can be started with an explicit [Continuation]. */
interface StartableTask {
    /** Runs the work, resuming [continuation] when it is done. */
    fun start(continuation: Continuation): Any?
}
