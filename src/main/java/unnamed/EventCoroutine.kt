package unnamed

/**
 * The handler that ActionCoroutine case 1 launches for each queued element, with its target and
 * two states. Neither build holds its body, and the built program constructs no case 1, so it
 * only refuses to run.
 */
class EventCoroutine(
    @JvmField val value: Any?,
    @JvmField val target: EventTarget,
    @JvmField val first: androidx.compose.runtime.MutableState<*>,
    @JvmField val second: androidx.compose.runtime.MutableState<*>,
    completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), TwoArgAction {
    override fun create(completion: Continuation?, value: Any?): Continuation = EventCoroutine(this.value, target, first, second, completion, kind)
    override fun invoke(p1: Any?, p2: Any?): Any? = startWith(p1, p2)
    override fun invokeSuspend(result: Result<Any?>): Any? = throw UnsupportedOperationException("EventCoroutine $kind has no body in this build")
}
