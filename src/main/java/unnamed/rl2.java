package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Version B's name for foundation's {@code rememberLazyListState}. */
public final class rl2 {
    private rl2() {
    }

    /** {@code rememberLazyListState()}. */
    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
