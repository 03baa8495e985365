package unnamed;

import androidx.compose.runtime.Composer;

/** Version B's name for material3's indeterminate {@code CircularProgressIndicator}. */
public final class fb4 {
    private fb4() {
    }

    /** {@code CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)}. */
    public static void a(dj3 modifier, long color, float strokeWidth, int strokeCap, float gap, Composer composer, int changed, int defaults) {
        HomeMaterialCalls.progress(modifier, strokeWidth, composer, 0);
    }
}
