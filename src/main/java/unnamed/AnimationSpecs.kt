package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** Compose animation-core's spec builders under the name the app uses. */
object AnimationSpecs {
    /**
     * Compose's `spring(dampingRatio, stiffness, visibilityThreshold)` with Kotlin's default
     * arguments: bit 1 of [defaults] uses no bounce, bit 2 medium stiffness and bit 4 no
     * visibility threshold.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int): SpringSpec<Float> =
        spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )
}
