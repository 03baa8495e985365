package unnamed

/**
 * An entry of the per-app proxy list (FilterGroupItems' row): what the row shows for the app
 * (icon: the InstalledApp, its label and package), the keys in the settings' selected apps that
 * select it (names), and whether it may be toggled.
 */
class ItemState(@JvmField val icon: Any, @JvmField val names: List<String>, @JvmField val enabled: Boolean)
