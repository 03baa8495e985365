/*
 * Drives a fling as a float animation: performFling goes through resolveValue, which calls
 * runAnimation to run an AnimateFlingBlock under initialState's motion context. The outcome's
 * state supplies the result only when a nonzero remainder is left. animateBetween returns a state
 * at once for a zero offset or velocity; otherwise it picks a decay or a spec approach by how far
 * the decay reaches. equals and hashCode both use the three constructor values.
 */
package unnamed

class FloatAnimator(
    @JvmField val holder: FlingTargetProvider,
    @JvmField val typeConverter: DecayCurve,
    @JvmField val animationSpec: SettleSpec
) : FloatAnimationSpec {

    @JvmField
    val initialState: MotionContext = MotionContexts.standard

    override suspend fun performFling(input: ActionInput, velocity: Float): Any? {
        return resolveValue(input, velocity, DefaultCallbacks.ignoreFrame)
    }

    suspend fun runAnimation(input: ActionInput, velocity: Float, onFrame: (Float) -> Unit): AnimationOutcome {
        val block = AnimateFlingBlock(this, velocity, onFrame, input, null)
        val outcome = CoroutineHelpers.runWithContext(initialState, block) as AnimationOutcome
        // Once the run has returned, onFrame gets one last call with 0, whatever the outcome was.
        onFrame(0.0f)
        return outcome
    }

    suspend fun resolveValue(input: ActionInput, velocity: Float, onFrame: (Float) -> Unit): Float {
        val outcome = runAnimation(input, velocity, onFrame)
        val remainder = outcome.remainder.toFloat()
        val state = outcome.state
        // A remainder of exactly 0 gives 0; any other remainder gives the state's current value.
        return if (remainder != 0.0f) {
            (state.currentValue() as Number).toFloat()
        } else {
            0.0f
        }
    }

    suspend fun animateBetween(input: ActionInput, offset: Float, velocity: Float, listener: AnimationFrameListener): Any? {
        if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
            return AnimationStates.create(offset, velocity, 28)
        }

        val decay = typeConverter
        // The decay target from 0 at this velocity is compared with the offset: offset 100 and
        // target 150 choose DecayApproach, target 80 chooses SpecApproach.
        val floatAnimationSpec = if (Math.abs(DecayMath.targetValue(decay, 0.0f, velocity)) >= Math.abs(offset)) {
            DecayApproach(16, decay)
        } else {
            SpecApproach(animationSpec)
        }

        return (floatAnimationSpec.animate(input, offset, velocity, listener) as AnimationOutcome).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimator) {
            if (other.animationSpec == animationSpec && other.typeConverter == typeConverter && other.holder == holder) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (((animationSpec.hashCode() * 31) + typeConverter.hashCode()) * 31) + holder.hashCode()
    }
}
