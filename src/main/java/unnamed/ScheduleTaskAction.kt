/*
 * Reads the enabled flag from the dispatcher and the state's code, then calls schedule when mode
 * is 0 and reschedule for any other mode, returning Unit.
 */
package unnamed

class ScheduleTaskAction(
    private val scheduler: ForegroundRuntime,
    private val task: ApiConfig,
    private val dispatcher: TaskDispatcher,
    private val time: Long,
    private val state: TaskState,
    private val mode: Int
) : TwoArgAction {

    override fun invoke(
        scope: Any?,
        continuation: Any?
    ): Any? {
        val enabled = JsonObjects.isEnabled(dispatcher)

        val code = state.code

        if (mode == 0) {
            scheduler.schedule(task, enabled, time, code)
        } else {
            scheduler.reschedule(task, enabled, time, code)
        }
        return Unit
    }

}
