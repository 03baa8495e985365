package unnamed

/**
 * Where the engine a request goes to runs: Native is the engine in this process (prinenix), Api an
 * engine reached through its external controller (ControlState.endpoint).
 */
enum class ServiceType(val isNative: Boolean) {
    Native(true),
    Api(false),
}

/** The profile rules' questions about a service type. */
object ProfileRules {
    /** Whether requests for type are answered in this process. */
    @JvmStatic
    fun isLocal(type: ServiceType): Boolean = type.isNative
}
