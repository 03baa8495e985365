package unnamed

/**
 * A profile loader's callbacks for importProfiles, one class for several kinds: 0 gives a
 * profile's fetch options ((MihomoProfileState) -> FetchOptions): a forced download with the
 * profile's user agent, direct, or for a profile updated through the proxy through the app's own
 * local proxy port from the settings.
 */
class ProfileImportListener(private val loader: ProfileLoader, private val kind: Int) : (Any?) -> Any? {
    init {
        check(kind == 0) { "Unknown import listener kind $kind" }
    }

    override fun invoke(profile: Any?): Any? {
        profile as MihomoProfileState
        val proxy = if (profile.updateViaProxy) {
            val settings = loader.client.settings.state.value as AppState
            "http://127.0.0.1:${settings.localProxyPort}"
        } else {
            ""
        }
        return FetchOptions(force = true, userAgent = profile.userAgent, proxy = proxy)
    }
}
