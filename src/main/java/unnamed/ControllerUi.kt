package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The part of a screen that shows the app's settings while its lifecycle owner is started (see
 * [ControllerTask]).
 */
abstract class ControllerUi {
    /**
     * Held by the session that shows the settings, so a new start of the owner waits until the
     * session of the previous start has ended.
     */
    @JvmField
    val lock: Mutex = Mutex()

    /** Shows [settings], the app's current settings. */
    abstract fun show(settings: AppState)
}
