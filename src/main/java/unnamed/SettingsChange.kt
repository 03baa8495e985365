package unnamed

/** A new value of the app settings, as the root boot script check (FlowDispatcher kind 10) gets it. */
data class SettingsChange(@JvmField val state: AppState)
