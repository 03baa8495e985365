/*
 * Passes one request to the sink, wrapped in RequestWrapper when kind is 0 and unwrapped for any
 * other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestSenderCoroutine(
    private val sink: do3,
    private val source: Request,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always uses kind 0, so requests built this way are wrapped.
     */
    constructor(source: Request, sink: do3) : this(sink, source, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            sink.b(RequestWrapper(source))
        } else {
            sink.b(source)
        }
    }
}
