package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Version B's name for androidx's {@code rememberUpdatedState}. */
public final class in3 {
    private in3() {
    }

    /** {@code rememberUpdatedState(value)}. */
    public static State I(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
