package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Where the ROOT boot script is refreshed from (FlowDispatcher kind 10): [commands] gives the root
 * shell commands that write the script for some settings (null when there is nothing to write),
 * and [executor] runs the refreshes one at a time.
 */
class RootBootScriptHost(private val commands: (AppState) -> String?) {
    @JvmField
    val executor = RootTaskExecutor()

    /** The commands last run without error, so the same script is not written twice. */
    @Volatile
    @JvmField
    var lastWritten: String? = null

    fun commandsFor(state: AppState): String? = commands(state)
}

/** Runs root tasks one at a time: a task starts only once the one before it has ended. */
class RootTaskExecutor {
    private val mutex = Mutex()

    /** Runs [task] after the tasks already queued and returns its result. */
    suspend fun execute(task: suspend () -> Any?): Any? = mutex.withLock { task() }
}
