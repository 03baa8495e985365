package unnamed

class ResolveEntriesCoroutine(
    private val inputs: List<ProxyEntry>,
    private val mode: ProxyMode,
    private val proxyMessage: String,
    private val directMessage: String,
    private val reporter: ErrorNotifier,
    private val client: ProxyClient,
    private val state: StateHolder<ClientConfig>,
    private val counter: IntState,
    private val pendingState: StateHolder<*>,
    private val pendingValue: StateHolder<*>,
    private val firstCounter: IntState,
    private val secondCounter: IntState,
    private val firstState: StateHolder<*>,
    private val secondState: StateHolder<*>,
    private val thirdState: StateHolder<*>,
    private val fourthState: StateHolder<*>,
    private val nameState: StateHolder<Map<ProxyMode, *>>,
    private val typeState: StateHolder<Set<ProxyMode>>,
) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(p1: CoroutineScope3) {
        try {
            val resolvedList = mutableListOf<Any?>()
            // Every entry is queried before any is applied, so a throwing query leaves all entries
            // unapplied and shows no message.
            for (entry in inputs) {
                resolvedList += when (mode.ordinal) {
                    0 -> client.service.queryPrimary(state.value, entry.id)
                    1 -> client.service.querySecondary(state.value, entry.id)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            when (mode.ordinal) {
                0 -> {
                    for (entry in inputs) {
                        // Ordinal 0 applies entries one id at a time, in input order.
                        ProxyActions.applyEntry(client, counter, pendingState, state, pendingValue, entry.id)
                    }
                }

                // Ordinal 1 applies everything in one call and ignores entry ids.
                1 -> ProxyActions.applyAll(
                    client,
                    firstCounter,
                    secondCounter,
                    firstState,
                    secondState,
                    state,
                    thirdState,
                    fourthState,
                )

                else -> throw NoWhenBranchMatchedException()
            }

            val tally = ResultUtils.tally(resolvedList)
            // The chosen template receives successes then failures as its two format arguments,
            // for example 3 and 1.
            val message = (if (mode == ProxyMode.Proxy) proxyMessage else directMessage)
                .format(tally.successes, tally.failures)
            reporter.showMessage(message)
        } finally {
            // This mode is no longer pending, whether or not the run succeeded.
            nameState.value = JsonObjects.without(mode, nameState.value)
            typeState.value = SetUtils.minus(typeState.value, mode)
        }
    }
}
