package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The provider page's update of all providers of one kind (ProfileLoadAction launches it): each
 * is updated in the engine, the page's list and counts are read again, and the numbers of
 * updated and failed providers are shown; the kind is then no longer marked as updating.
 */

class ResolveEntriesCoroutine(
    private val inputs: List<ProviderDeclaration>,
    private val mode: ProxyMode2,
    private val proxyMessage: String,
    private val directMessage: String,
    private val reporter: ErrorNotifier,
    private val client: ContentActions,
    private val state: MutableState<Any?>,
    private val counter: MutableIntState,
    private val pendingState: MutableState<Any?>,
    private val pendingValue: MutableState<Any?>,
    private val firstCounter: MutableIntState,
    private val secondCounter: MutableIntState,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val typeState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val resolvedList = mutableListOf<Any?>()
            // Every entry is queried before any is applied, so a throwing query leaves all entries
            // unapplied and shows no message.
            for (entry in inputs) {
                resolvedList.add(when (mode.ordinal) {
                    @Suppress("UNCHECKED_CAST")
                    0 -> client.client.startPrimaryMode(state.value as ProxyResource?, entry.id)
                    @Suppress("UNCHECKED_CAST")
                    1 -> client.client.startSecondaryMode(state.value as ProxyResource?, entry.id)
                    else -> throw NoWhenBranchMatchedException()
                })
            }

            when (mode.ordinal) {
                0 -> {
                    for (entry in inputs) {
                        // Ordinal 0 applies entries one id at a time, in input order.
                        finishPrimaryModeSwitch(client, counter, pendingState, state, pendingValue, entry.id)
                    }
                }

                // Ordinal 1 applies everything in one call and ignores entry ids.
                1 -> finishSecondaryModeSwitch(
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
            val message = (if (mode == ProxyMode2.Proxy) proxyMessage else directMessage)
                .format(tally.successes, tally.failures)
            showNotice(reporter, message)
        } finally {
            // This mode is no longer pending, whether or not the run succeeded.
            nameState.value = (nameState.value as Map<*, *>) - mode
            typeState.value = (typeState.value as Set<*>) - mode
        }
    }
}
