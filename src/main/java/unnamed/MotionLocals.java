package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals about motion. */
public final class MotionLocals {
    /** Whether animations are to be skipped (reduced motion); false unless provided. */
    public static final ProvidableCompositionLocal<Boolean> LocalReducedMotion = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private MotionLocals() {
    }
}
