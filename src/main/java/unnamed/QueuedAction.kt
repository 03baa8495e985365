package unnamed

/** A pending piece of suspending work, run with an explicit [Continuation]. */
interface QueuedAction {
    /** Runs the action, resuming [continuation] when it is done. */
    fun execute(continuation: Continuation): Any?
}
