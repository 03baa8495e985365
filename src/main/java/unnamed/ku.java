package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Version B's name for material3's {@code Scaffold}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ku {
    private ku() {
    }

    /** {@code Scaffold(topBar = topBar) { padding -> content }}; the other slots keep their defaults. */
    public static void d(dj3 modifier, ComposableLambda topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition, long containerColor,
            long contentColor, Object insets, Object unused, ComposableLambda content, Composer composer, int changed, int defaults) {
        HomeMaterialCalls.scaffold((Function2) topBar, (Function3) content, composer, 0);
    }
}
