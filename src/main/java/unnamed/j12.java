package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Version A's name for androidx's {@code updateChangedFlags}. Also the frame clock lookup of a
 * coroutine context ({@link #s}).
 */
public final class j12 {
    private j12() {
    }

    /**
     * {@code updateChangedFlags(flags)}: the $changed flags a restarted group is called with, its
     * "same" parameter states turned into "uncertain" ones.
     */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * {@code context.monotonicFrameClock}: the frame clock of {@code context}; throws
     * IllegalStateException when the context has none.
     */
    public static MonotonicFrameClock s(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
