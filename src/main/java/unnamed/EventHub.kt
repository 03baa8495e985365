package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Outcomes of the app's background operations, published for whichever screen shows them
 * (CoroutineTask case 27 collects them with an [EventCollector]): null for an operation that
 * succeeded, the Throwable for one that failed. Events sent while no screen collects are dropped.
 */
class EventHub {
    private val sink = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /** The published outcomes, as they come. */
    @JvmField
    val events: SharedFlow<Any?> = sink.asSharedFlow()

    /** Publishes the outcome of an operation: null when it succeeded, or why it failed. */
    fun publish(failure: Throwable?): Boolean = sink.tryEmit(failure)
}
