/*
 * Suspendable task that runs a ConfigRefreshTask for the given source, URL and token through
 * repository.runTask on scope, and returns whatever runTask returns.
 */
package unnamed

class ConfigRefreshJob(
    private val repository: ConfigRepository,
    private val scope: ConfigSource,
    private val sourceName: String,
    private val url: String,
    private val token: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.runTask(
            scope,
            block = ConfigRefreshTask(
                repository, scope, url, sourceName, token, null,
            ),
        )
    }
}
