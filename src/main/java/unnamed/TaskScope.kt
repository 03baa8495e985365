package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The receiver of a launched coroutine body: kotlinx.coroutines' [CoroutineScope] under the name
 * the app uses. It is the real type because kotlinx hands its own scope objects to the bodies.
 */
typealias TaskScope = CoroutineScope

/** The scope's context, read as a call ([CoroutineScope.coroutineContext]). */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext
