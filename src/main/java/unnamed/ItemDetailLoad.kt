/*
 * Loads one item's detail on the IO dispatcher and writes it into the shared detail state, but
 * only while that state still carries this load's request id. A failure other than cancellation is
 * wrapped in a Result instead of escaping. On success, a rule detail is rebuilt with the count
 * taken from the rule stats map. On failure, the state is updated with no detail and the error
 * message is shown.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class ItemDetailLoad(
    private val repository: DetailRepository,
    private val target: ItemRef,
    private val name: String,
    private val source: String,
    private val requestId: Int,
    private val ruleStats: MutableStateFlow<*>,
    private val detailState: MutableStateFlow<DetailState>,
    private val messages: MessageSink,
    private val errorMessage: String,
) {
    suspend fun run(): Any? {
        val result = try {
            Result.success(withContext(Dispatchers.IO) { repository.loadDetail(target, name, source) })
        } catch (e: Throwable) {
            // Cancellation is rethrown so it still reaches the caller instead of turning into an
            // error message.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        result.onSuccess { loaded ->
            var detail: ItemDetail = loaded
            // rule details get the count known for that rule
            if (detail is RuleDetail && target.type == ItemType.Rule) {
                // A rule with no entry in the stats map gets a null count.
                val stats = (ruleStats.value as Map<*, *>)[target.key] as RuleStats?
                detail = RuleDetail(detail.id, detail.name, stats?.count, detail.content)
            }
            val value = detailState.value
            // only the latest request may update the state
            detailState.value = if (value.requestId == requestId) DetailState.update(value, detail, 3) else value
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val value = detailState.value
            // A stale request leaves the state as it is, but the error is still shown.
            detailState.value = if (value.requestId == requestId) DetailState.update(value, null, 1) else value
            messages.showError(error, errorMessage)
        }
        return Unit
    }
}
