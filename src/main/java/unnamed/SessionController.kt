package unnamed

import kotlinx.coroutines.CoroutineScope

/** Controls the work behind a [BackgroundSession]. */
interface SessionController {
    /** The scope the controller's work runs in. */
    val scope: CoroutineScope

    /** Stops following the session (called before it is shut down). */
    fun detach()

    /** Shuts the session's work down. */
    fun shutdown()
}
