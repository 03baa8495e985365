/*
 * Splits a fling among the dispatcher's preFling, the animator's own fling and postFling.
 */
package unnamed

class DurationCombiner(
    val animator: Animator,
) : suspend (FlingVelocity) -> FlingVelocity {
    override suspend fun invoke(available: FlingVelocity): FlingVelocity {
        val preConsumed = animator.dispatcher.preFling(available)
        val remaining = available - preConsumed
        val left = animator.fling(remaining)
        val postConsumed = animator.dispatcher.postFling(remaining - left, left)
        // For example, available 100, preFling 20 and 30 left after the fling give postFling 50
        // and 30. If it takes 10, the result is 80.
        return available - (left - postConsumed)
    }
}
