/*
 * Modes 0 to 5 run parent.execute directly in the calling coroutine. Any other mode suspends while
 * BlockingRequest runs on the IO dispatcher and later resumes the continuation.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

class ResultAwaiter(
    private val parent: ServiceRouter,
    private val ctx: RequestOptions,
    private val mode: Int,
) : suspend CoroutineScope.() -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            in 0..5 -> parent.execute(ctx)
            else -> suspendCancellableCoroutine<Any?> { continuation ->
                // The request runs on the IO dispatcher; the reference is shared with the cancellation handler.
                val pending = AtomicReference<Any?>()
                // The handler shares the pending reference with the request, and it is registered
                // before dispatch, so it is in place before the request can start.
                continuation.invokeOnCancellation(CancelHandler(pending, 5))
                Dispatchers.IO.dispatch(
                    EmptyCoroutineContext,
                    BlockingRequest(continuation, parent, ctx, pending, 0),
                )
            }
        }
}
