package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Version B's name for androidx's {@code animateColorAsState}; the colour is packed. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class dg5 {
    private dg5() {
    }

    /** {@code animateColorAsState(target, spec, label)}: a State of the packed animated colour. */
    public static State a(long target, FiniteAnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return HomeMaterialCalls.animatedColor(target, spec, label, composer, 0);
    }
}
