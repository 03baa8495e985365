/*
 * Switches to the given coroutine context and returns whatever runGuarded yields for the two flags
 * and block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun Store.launchGuarded(
    context: CoroutineContext,
    first: Boolean,
    second: Boolean,
    block: suspend () -> Unit,
): Any? = withContext(context) {
    runGuarded(first, second, block)
}
