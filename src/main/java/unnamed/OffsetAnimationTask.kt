package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Animates a position to the offset packed in [packed] with a spring (as Compose's selection
 * magnifier follows its target, settling within 0.01 px); FlowDispatcher kinds 12 and 13 launch
 * it. [kind] says what [target] is: 4 an [OffsetAnimationNode], any other an [AnimatableValue] of
 * an Offset.
 */
class OffsetAnimationTask(
    private val target: Any,
    private val packed: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = if (kind == 4) (target as OffsetAnimationNode).offsetAnimatable else target as AnimatableValue
        @Suppress("UNCHECKED_CAST")
        val animatable = value.animatable as Animatable<Offset, AnimationVector2D>
        animatable.animateTo(Offset(packed), spring(visibilityThreshold = Offset(0.01f, 0.01f)))
    }
}
