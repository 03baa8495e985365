package unnamed

/**
 * Where the engine's external controller answers (the management API over HTTP): its host, port
 * and secret, as the settings give them (`mihomoControlPort`, `mihomoControlSecret`).
 */
data class ApiConfig(val host: String, val port: Int, val secret: String) {
    /** The controller's URL for [path] (which starts with '/'). */
    fun url(path: String): String = "http://$host:$port$path"

    companion object {
        /** The controller the settings configure, on this device. */
        @JvmStatic
        fun of(settings: AppState): ApiConfig =
            ApiConfig("127.0.0.1", settings.mihomoControlPort.toIntOrNull() ?: 9090, settings.mihomoControlSecret)
    }
}
