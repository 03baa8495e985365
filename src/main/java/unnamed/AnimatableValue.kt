package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An animated value: wraps a real Compose [Animatable] (of a Float, an Offset or any other type
 * it was built for) so that the app can drive it with an explicit [Continuation].
 */
class AnimatableValue(animatable: Animatable<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val animatable: Animatable<Any?, AnimationVector> = animatable as Animatable<Any?, AnimationVector>

    /** Jumps to [value] at once, stopping any running animation ([Animatable.snapTo]). */
    fun snapTo(continuation: Continuation, value: Any?): Any? =
        (suspend { animatable.snapTo(value) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /**
         * [Animatable.animateTo] on a Float animatable with Kotlin's default arguments: bit 2 of
         * [defaults] uses the animatable's default spring instead of [spec], bit 4 starts from the
         * current velocity instead of [initialVelocity], and bit 8 drops [block].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateToDefault(
            value: AnimatableValue?,
            target: Float,
            spec: AnimationSpec<Float>?,
            initialVelocity: Float?,
            block: ((Animatable<Float, AnimationVector1D>) -> Unit)?,
            continuation: Continuation,
            defaults: Int,
        ): Any? {
            val animatable = value!!.animatable as Animatable<Float, AnimationVector1D>
            val velocity = if (defaults and 4 != 0 || initialVelocity == null) animatable.velocity else initialVelocity
            val onFrame = if (defaults and 8 != 0) null else block
            return (suspend {
                if (defaults and 2 != 0 || spec == null) {
                    animatable.animateTo(target, initialVelocity = velocity, block = onFrame)
                } else {
                    animatable.animateTo(target, spec, velocity, onFrame)
                }
            }).startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
