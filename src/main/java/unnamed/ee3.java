package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Version B's name for foundation's {@code Spacer}. */
public final class ee3 {
    private ee3() {
    }

    /** {@code Spacer(modifier)}. */
    public static void e(Composer composer, dj3 modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
