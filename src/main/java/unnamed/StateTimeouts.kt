package unnamed

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/** The wait for the next update of one settings [state], started at [startedAt] (uptime millis). */
class StateTask(@JvmField val state: AppState) {
    @JvmField
    val startedAt: Long = SystemClock.uptimeMillis()
}

/** Where the update awaited for a settings state comes from. */
fun interface UpdateSource {
    /** Suspends until the next update for [state] is there and returns it. */
    suspend fun nextUpdate(state: AppState): Any?
}

/** Told the update that came for a settings state. */
fun interface UpdateCallback {
    fun onUpdate(state: AppState, update: Any?)
}

/**
 * The updates being awaited, at most one per settings state: FlowDispatcher kind 8 starts a wait
 * for a state only when none is pending for it.
 */
object StateTimeouts {
    private val pending = ConcurrentHashMap<AppState, StateTask>()

    /** The wait pending for [state] that started at least [minWaitMillis] ago, or null. */
    @JvmStatic
    fun findPending(state: AppState, minWaitMillis: Long): StateTask? {
        val task = pending[state] ?: return null
        return if (SystemClock.uptimeMillis() - task.startedAt >= minWaitMillis) task else null
    }

    /**
     * Registers [task] as the wait for its state, suspends until [source] gives the next update and
     * hands it to [callback]. The wait is unregistered however it ends, cancellation included.
     */
    @JvmStatic
    suspend fun awaitUpdate(task: StateTask, source: UpdateSource, callback: UpdateCallback) {
        pending[task.state] = task
        try {
            val update = source.nextUpdate(task.state)
            callback.onUpdate(task.state, update)
        } finally {
            pending.remove(task.state, task)
        }
    }
}
