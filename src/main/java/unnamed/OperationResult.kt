package unnamed

/** The outcome of a profile operation that ActionCoroutine case 5 awaits. */
sealed interface OperationResult
