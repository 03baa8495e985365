/*
 * Loads the controller config through the client. When the service is running, the repository
 * state is loaded first with the same refresh flag; otherwise an empty map is passed.
 */
package unnamed

class ConfigMapLoader(
    private val isRunning: Boolean,
    private val repository: MihomoRepository,
    private val forceRefresh: Boolean,
    private val endpoint: ControllerEndpoint,
    private val path: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val current: Map<String, Any?> = if (isRunning) {
            repository.loadState(forceRefresh)
        } else {
            emptyMap()
        }
        return repository.client.loadConfig(endpoint, forceRefresh, path, isRunning, current)
    }
}
