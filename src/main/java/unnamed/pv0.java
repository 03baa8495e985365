package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;

/** Version A's name for an offset animation spec (androidx's {@code FiniteAnimationSpec<IntOffset>}). */
public final class pv0 {
    public final FiniteAnimationSpec<IntOffset> spec;

    public pv0(FiniteAnimationSpec<IntOffset> spec) {
        this.spec = spec;
    }
}
