package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' checks on a [CoroutineContext]. */
object ContextChecks {
    /** Whether the context's job is still active (kotlinx's `CoroutineContext.isActive`). */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
