package unnamed

import kotlinx.coroutines.Job

/**
 * Pauses a session once the app has stayed in the background for a grace period: while [state]
 * is [RunState.BackgroundGrace], the [pendingJob] waits and then, unless the state changed in the
 * meantime, moves to [RunState.BackgroundPaused] and has the [controller] shut the [session] down.
 * [state], [pendingJob] and [session] change only under [lock].
 */
class BackgroundSessionManager(@JvmField val controller: SessionController) {
    @JvmField val lock = Any()
    @JvmField var state: RunState? = null
    @JvmField var pendingJob: Job? = null
    @JvmField var session: BackgroundSession? = null
}
