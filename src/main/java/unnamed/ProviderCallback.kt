package unnamed

import kotlinx.coroutines.CompletableDeferred
import prinenix.Completion

/**
 * The engine's answer to an asynchronous provider request (kind 5: a provider update, as
 * RuleProviderUpdate asks for one): done completes on success, or fails with the engine's message.
 */
class ProviderCallback(private val done: CompletableDeferred<Unit>, private val kind: Int) : Completion {
    override fun complete(error: String) {
        check(kind == 5) { "ProviderCallback kind $kind" }
        if (error.isEmpty()) done.complete(Unit) else done.completeExceptionally(IllegalStateException(error))
    }
}
