package unnamed

/** An error the proxy engine reported, with the engine's message. */
class CoreException(message: String) : Exception(message)
