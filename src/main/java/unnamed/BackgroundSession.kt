package unnamed

/** A session kept while the app is in the background; a [persistent] one is shut down directly. */
class BackgroundSession(@JvmField val persistent: Boolean)
