/*
 * Each call flips target via toggle, ignoring the receiver and type.
 */
package unnamed

class ToggleCollector(
    private val type: Int,
    private val target: ToggleState
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        target.toggle()
    }
}
