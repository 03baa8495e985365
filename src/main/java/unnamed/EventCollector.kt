package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of the app whose [kind] picks the body. Kind 9 shows the outcomes an
 * [EventHub] publishes through [notifier]: [successMessage] for a null outcome, and for a
 * Throwable the error's message, or [failureMessage] when it has none.
 */
class EventCollector(
    private val successMessage: String?,
    private val failureMessage: String?,
    private val notifier: ErrorNotifier?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> show(value)
            else -> throw IllegalArgumentException("EventCollector kind $kind")
        }
    }

    private suspend fun show(outcome: Any?) {
        val shown = notifier ?: return
        when (outcome) {
            null -> showNotice(shown, successMessage)
            is Throwable -> showFailure(shown, outcome, failureMessage)
            else -> throw IllegalArgumentException("Not an operation outcome: $outcome")
        }
    }
}
