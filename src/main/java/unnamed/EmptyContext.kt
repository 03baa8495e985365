// kotlin's empty coroutine context (EmptyCoroutineContext, which it hands every call on to) under the name UiUtils types it by.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext : CoroutineContext by EmptyCoroutineContext
