package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;

/** Version A's name for androidx's slide transitions ({@code EnterExitTransitionKt}). */
public final class v01 {
    private v01() {
    }

    /** {@code slideInHorizontally(spec, initialOffsetX)}: slides in from the offset the function gives for the width. */
    @SuppressWarnings("unchecked")
    public static a11 h(pv0 spec, ya1 initialOffsetX) {
        return new a11(EnterExitTransitionKt.slideInHorizontally(spec.spec, (kotlin.jvm.functions.Function1) initialOffsetX));
    }

    /** {@code slideOutHorizontally(spec, targetOffsetX)}: slides out to the offset the function gives for the width. */
    @SuppressWarnings("unchecked")
    public static r21 i(pv0 spec, ya1 targetOffsetX) {
        return new r21(EnterExitTransitionKt.slideOutHorizontally(spec.spec, (kotlin.jvm.functions.Function1) targetOffsetX));
    }
}
