/*
 * Runs one controller action chosen by kind: 0, 1, 2 and 4 open, reload, update and close the
 * session, 3 collects an observed controller state flow, and any other value enters repeatForever.
 */
package unnamed

class ControllerActionCoroutine(
    val controller: Controller,
    val kind: Int
) {

    suspend fun run() {
        when (kind) {
            0 -> controller.session.open(true)
            1 -> controller.session.reload()
            2 -> controller.session.update(false)
            3 -> FlowStage(1, FlowOperator(observeState(ControllerSelector(controller, 7)), 4))
                .collect(IndexedCallback(9, controller))
            4 -> controller.session.close()
            // Never returns normally
            else -> repeatForever(controller, ControllerTask(controller, null, 28))
        }
    }
}
