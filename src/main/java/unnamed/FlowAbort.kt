package unnamed

/**
 * The exception a collector throws to end collection once it has what it needs: kotlinx's
 * `AbortFlowException(owner)` under the short name the app's collectors call it by.
 */
fun j(owner: Any): Throwable = FlowAborts.abort(owner)
