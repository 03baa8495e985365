package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.State;

/** androidx's value animations ({@code AnimateAsStateKt}) as the home screen's code calls them. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /**
     * {@code animateFloatAsState(targetValue, animationSpec, label = label)}: the value animating
     * towards target. changed and defaults follow animateFloatAsState's own parameters
     * (defaults bit 2: visibilityThreshold, bit 4: finishedListener).
     */
    public static State<Float> animateFloat(float target, FiniteAnimationSpec<Float> spec, String label, pa0 composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }
}
