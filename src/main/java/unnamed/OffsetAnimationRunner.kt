/*
 * Drives a dimension controller to targetValue. It does nothing when the value is already there,
 * and snaps when animate is false. Otherwise it calls animateDimension with spec and an
 * interaction event chosen from the current value. kind decides whether specHolder is read as
 * ElevationLevels or ExtendedElevationLevels.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OffsetAnimationRunner(
    val animatable: VectorAnimationController,
    val targetValue: Dimension,
    val animate: Boolean,
    val specHolder: Any?,
    val spec: InteractionEvent,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runAnimation()
    }

    private suspend fun runAnimation() {
        val current = animatable.valueState.value
        if (current == targetValue) return
        if (!animate) {
            animatable.snapTo(targetValue)
            return
        }
        val latest = animatable.valueState.value
        // Any kind other than 0 casts to ExtendedElevationLevels, so a holder of the other type
        // throws ClassCastException.
        val primary = if (kind == 0) {
            (specHolder as ElevationLevels).primary
        } else {
            (specHolder as ExtendedElevationLevels).primary
        }

        // The interaction that matches the current value, if any.
        val availableCapacity: InteractionEvent?
        if (latest == Dimension(0.0F)) {
            // A zero value is paired with a press event created with 0L.
            availableCapacity = PressInteractionEvent(0L)
        } else if (latest == primary) {
            availableCapacity = HoverInteractionEvent()
        } else if (latest == Dimension(0.0F)) {
            availableCapacity = FocusInteractionEvent()
        } else if (kind == 1 && latest == (specHolder as ExtendedElevationLevels).secondary) {
            availableCapacity = DragInteractionEvent()
        } else {
            availableCapacity = null
        }

        // A null interaction is passed on as is.
        animateDimension(animatable, targetValue, availableCapacity, spec)
    }
}
