package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/** Version B's names for material3's {@code Switch} ({@link #m}) and androidx's {@code rememberComposableLambda} ({@link #R}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class cd5 {
    private cd5() {
    }

    /** {@code Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors)}. */
    public static void m(boolean checked, dx1 onCheckedChange, dj3 modifier, ComposableLambda thumbContent, boolean enabled, yq5 colors, Composer composer, int changed, int defaults) {
        HomeMaterialCalls.coloredSwitch(checked, onCheckedChange, modifier, (Function2) thumbContent, enabled, colors == null ? null : colors.colors, composer, 0);
    }

    /** {@code rememberComposableLambda(key, tracked = true, block)}. */
    public static ComposableLambda R(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
