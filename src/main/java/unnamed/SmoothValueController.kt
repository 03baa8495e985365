/*
 * Moves a value smoothly in one direction, within the limits from bounds, using one background
 * coroutine. enqueue checks that a move is possible, posts the step into a conflated channel and
 * starts the loop when none is running. runAnimation replays the newest step, calling its callback and
 * animating one chunk each pass, until it gets STOP, has no step or reaches a bound. stop posts
 * STOP, then cancels the loop and waits for it to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmoothValueController(
    private val bounds: DirectionBounds,
    private val scope: CoroutineScope,
    private val speed: SpeedProvider
) {
    /**
     * A conflated channel keeps only the newest unread step, so trySend replaces a pending step
     * instead of waiting for room.
     */
    private val queue = Channel<AnimationStep>(Channel.CONFLATED)
    private var job: Job? = null

    suspend fun stop() {
        queue.send(AnimationStep.STOP)
        job?.cancelAndJoin()
        job = null
    }

    fun enqueue(direction: Direction, durationMs: Float, provider: FloatProvider, onComplete: suspend () -> Unit): Boolean {
        val canMove = when (direction) {
            Direction.Up -> bounds.canMoveForward()
            Direction.Down -> bounds.canMoveBackward()
        }
        if (!canMove) return false
        queue.trySend(AnimationStep(direction, durationMs, provider, onComplete))
        if (job?.isActive != true) {
            job = scope.launch { runAnimation() }
        }
        return true
    }

    private suspend fun runAnimation() {
        var step: AnimationStep? = null

        while (true) {
            // The last step keeps repeating until a newer one arrives
            val received = queue.tryReceive().getOrNull()
            if (received != null) step = received
            val current = step
            if (current == null || current == AnimationStep.STOP) return
            val currentDir = current.direction
            // For example, speed 2 and 500 ms give 2 * 500 / 1000 = 1.
            val totalDuration = (speed.current() * current.durationMs) / 1000f
            val provider = current.provider
            val onComplete = current.onComplete
            onComplete()

            val canMove = when (currentDir) {
                Direction.Up -> bounds.canMoveForward()
                Direction.Down -> bounds.canMoveBackward()
            }
            if (!canMove) return

            val chunkDelta = provider.next()
            // A non-positive chunk waits 100 ms, then loops again and picks up any newer step.
            if (chunkDelta <= 0f) {
                delay(100)
            } else {
                // With chunkDelta 10 and totalDuration 4, rawSteps is 2.5, steps is 2 and adjusted
                // is 2 / 2.5 * 10 = 8, so the moved amount is cut to a whole step count.
                val rawSteps = chunkDelta / totalDuration
                val steps = rawSteps.toLong().coerceIn(1L, 100L)
                val adjusted = steps / rawSteps * chunkDelta
                val delta = when (currentDir) {
                    Direction.Up -> -adjusted
                    Direction.Down -> adjusted
                }
                // The step count, clamped to 1..100, is used as the tween duration.
                animateValue(bounds, delta, tweenSpec(durationMs = steps.toInt(), easing = linearEasing))
            }
        }
    }
}
