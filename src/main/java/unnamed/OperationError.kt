package unnamed

/** A failed profile operation and its error (ActionCoroutine case 5). */
class OperationError(@JvmField val error: Throwable) : OperationResult
