package unnamed

/** What ActionCoroutine case 5 hands its action after a successful operation. */
class SuccessEvent(@JvmField val result: OperationSuccess, @JvmField val kind: Int)
