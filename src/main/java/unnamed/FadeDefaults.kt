package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

/** The state layer fades of [WorkSpecHolder] that have no duration of their own. */
object FadeDefaults {
    /** A 15 ms linear tween (material-ripple's default state layer tween). */
    @JvmField
    val spec: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}
