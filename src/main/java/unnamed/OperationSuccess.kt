package unnamed

/** A successful profile operation (ActionCoroutine case 5). */
class OperationSuccess : OperationResult
