package unnamed

/** A loaded document of ActionCoroutine case 7: its path and text. */
class LoadedDocument(@JvmField val path: String, @JvmField val text: String)
