/* Version A's model of the per-app proxy list page as ComposableLambda3 1 renders it (UiFunctions.renderPage). */
package unnamed

/** The per-app proxy list's model: each Android user the program sees with its installed apps, its own user first. */
class Settings2(@JvmField val groups: List<Pair<AndroidUserSpace, List<InstalledApp>>>)
