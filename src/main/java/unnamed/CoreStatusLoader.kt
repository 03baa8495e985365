package unnamed

/**
 * Loads the state of [manager]'s resource files for a screen: CoroutineTask case 26 reads it on
 * the IO dispatcher (BackgroundLoad kind 5, [CoreStatus.read]) and puts it in the screen's state.
 */
class CoreStatusLoader(@JvmField val manager: CoreManager)
