package unnamed

/**
 * Builds what the traffic statistics notification shows (FlowDispatcher kind 15) from the
 * settings and, when it was read, the selected profile's configuration.
 */
object ContentKt {
    /**
     * Marks (on) or unmarks provider name of kind mode as being updated in the provider page's
     * map of updating names per kind.
     */
    @JvmStatic
    fun markRefreshing(state: androidx.compose.runtime.MutableState<Any?>, mode: ProxyMode2, name: String, on: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val current = state.value as Map<ProxyMode2, Set<String>>
        val names = current[mode].orEmpty()
        state.value = current + (mode to if (on) names + name else names - name)
    }

    /** Whether the profile's configuration is worth reading: only while the notification is on. */
    @JvmStatic
    fun shouldLoad(state: AppState): Boolean = state.enableTrafficStatsNotification

    /**
     * The notification's content, or null when the traffic statistics notification is off. The
     * controller is the one the profile [config] names (with its secret) if it names one, else the
     * local one of the settings (mihomoControlPort and mihomoControlSecret).
     */
    @JvmStatic
    fun buildContent(state: AppState, runMode: Int, config: YamlValue?): TrafficStatsContent? {
        if (!state.enableTrafficStatsNotification) return null
        val profileController = config?.text("external-controller")
        return if (profileController != null) {
            TrafficStatsContent(runMode, profileController, config.text("secret").orEmpty())
        } else {
            TrafficStatsContent(runMode, "127.0.0.1:" + state.mihomoControlPort, state.mihomoControlSecret)
        }
    }
}

/** What the traffic statistics notification shows: the run mode and the controller it reads. */
data class TrafficStatsContent(val runMode: Int, val controller: String, val secret: String)
