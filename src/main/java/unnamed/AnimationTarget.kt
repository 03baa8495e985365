package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** A Float animation's state: wraps the real Compose [AnimationState] that [Animations] drives. */
class AnimationTarget(@JvmField val state: AnimationState<Float, AnimationVector1D>)
