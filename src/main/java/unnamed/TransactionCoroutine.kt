/*
 * Runs the stored suspending block. Kinds 0 and 1 call it directly. The default kind 2 first
 * requires result to be a CoroutineScope whose context holds a TransactionElement, and throws
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionCoroutine(
    val kind: Int,
    val block: suspend () -> Any?
) {

    var result: Any? = null

    constructor(block: suspend () -> Any?) : this(2, block)

    suspend fun run(): Any? =
        when (kind) {
            0 -> block()
            1 -> block()
            else -> {
                (result as CoroutineScope).coroutineContext[ContentActions.TransactionElement]
                    ?: throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                block()
            }
        }
}
