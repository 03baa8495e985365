package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The block a lifecycle owner runs each time it is started (CoroutineTask case 23): under [ui]'s
 * lock (CoroutineTask case 25) it shows every settings value of [controller] on [ui] and then
 * hands it to [callback], until the owner stops and the block is cancelled.
 */
class ControllerTask(
    @JvmField val controller: AppComponent?,
    @JvmField val ui: ControllerUi?,
    @JvmField val callback: Function1<Any?, Any?>?,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgAction {
    private var label = 0

    override fun create(completion: Continuation?, value: Any?): Continuation =
        ControllerTask(controller, ui, callback, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = startWith(p1, p2)

    /** Label 0 waits for the locked session, label 1 resumes when it has ended. */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val session = CoroutineTask(ui!!.lock, this, null, 25)
                val ended = session.invoke(null, this)
                if (ended === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Shows the current settings and each later change on [ui], then passes them to [callback];
     * it returns only by cancellation.
     */
    suspend fun show() {
        val shown = ui!!
        controller!!.settings.collect { value ->
            shown.show(value as AppState)
            callback?.invoke(value)
        }
    }
}
