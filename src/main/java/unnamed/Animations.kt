package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose animation-core's suspending animation calls under the name the app uses. */
object Animations {
    /**
     * Animates [target]'s state to [value] with [spec], calling [block] on every frame
     * (Compose's `AnimationState.animateTo`); with [sequential] the animation continues from the
     * state's current velocity.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateTo(
        target: AnimationTarget,
        value: Float,
        spec: AnimationSpec<Float>,
        sequential: Boolean,
        block: (Any?) -> Any?,
        continuation: Continuation,
    ): Any? {
        val onFrame = block as AnimationScope<Float, AnimationVector1D>.() -> Unit
        return (suspend { target.state.animateTo(value, spec, sequential, onFrame) })
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
