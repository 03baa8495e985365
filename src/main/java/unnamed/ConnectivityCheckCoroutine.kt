/*
 * Runs one connectivity check for an endpoint of a server group, using the current client config,
 * a probe built from both ids, and the endpoint's test URL and method. On success the status is
 * merged into resultState and copied into the endpoint held in endpointState, tag is shown, and
 * attemptCounter goes up by one. On failure the throwable is reported under failureTag.
 */
package unnamed

class ConnectivityCheckCoroutine(
    private val api: ProxyClient,
    private val config: ServerGroup,
    private val endpoint: ServerEntry,
    private val authState: StateHolder<ClientConfig>,
    private val reporter: ErrorNotifier,
    private val tag: String,
    private val resultState: StateHolder<ConnectionStatus>,
    private val endpointState: StateHolder<ServerEntry?>,
    private val attemptCounter: IntState,
    private val failureTag: String,
) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(p1: CoroutineScope3) {
        val response = api.service.checkConnectivity(
            authState.value,
            ProbeEndpoint(config.id, endpoint.id),
            endpoint.testUrl.ifBlank { "https://www.gstatic.com/generate_204" },
            endpoint.testMethod,
        )
        response.onSuccess { status ->
            val merged = StatusRuntime.merge(resultState.value, status)
            resultState.value = merged
            val current = endpointState.value
            // When no endpoint is held, it stays null instead of being created.
            endpointState.value = if (current != null) EndpointUpdates.withStatus(current, merged) else null
            reporter.showMessage(tag)
            attemptCounter.intValue = attemptCounter.intValue + 1
        }

        val throwable = response.exceptionOrNull()
        if (throwable != null) {
            reporter.reportError(throwable, failureTag)
        }
    }
}
