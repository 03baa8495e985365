/*
 * Drives an AnimatedState holding a Dimension toward one of four float targets, chosen by the kind
 * of interaction event passed in. animateTo stores the requested event in targetEvent before doing
 * any work and in lastEvent afterwards, even when the animation throws. This lets snapToTarget
 * later jump straight to the value for the latest request.
 */
package unnamed

class AnimatedValue(
    var unchecked: Float,
    var connected: Float,
    var checked: Float,
    var disabled: Float,
) {
    val animated: AnimatedState = AnimatedState(Dimension(unchecked), dimensionConverter)
    var lastEvent: InteractionEvent? = null
    var targetEvent: InteractionEvent? = null

    suspend fun animateTo(state: InteractionEvent?) {
        val target = when (state) {
            is ProviderHolder -> connected
            is CheckedEvent -> checked
            is DisabledEvent -> disabled
            else -> unchecked
        }
        targetEvent = state
        try {
            if (Dimension.sameValue((animated.state.value as Dimension).value, target)) {
                lastEvent = state
                return
            }
            // The previous lastEvent is passed together with the new event, which is why lastEvent
            // is only updated after this call returns or throws.
            animateDimension(animated, target, lastEvent, state)
        } catch (e: Throwable) {
            lastEvent = state
            throw e
        }
        lastEvent = state
    }

    suspend fun snapToTarget() {
        val target = when (targetEvent) {
            is ProviderHolder -> connected
            is CheckedEvent -> checked
            is DisabledEvent -> disabled
            else -> unchecked
        }
        if (Dimension.sameValue((animated.state.value as Dimension).value, target)) return
        try {
            animated.snapTo(Dimension(target))
        } catch (e: Throwable) {
            lastEvent = targetEvent
            throw e
        }
        lastEvent = targetEvent
    }
}
