package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Version B's names for material3's {@code Surface} ({@link #a}) and {@code Button} ({@link #b}); colours packed. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class mq5 {
    private mq5() {
    }

    /** {@code Surface(modifier, shape, color, contentColor) { content }}; bit 0 of defaults leaves the modifier empty. */
    public static void a(dj3 modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        HomeMaterialCalls.shapedSurface((defaults & 1) != 0 || modifier == null ? aj3.g : modifier, shape, color, contentColor, (Function2) content, composer, 0);
    }

    /** {@code Button(onClick, modifier, enabled, shape) { content }}; bits 1 and 2 of defaults leave modifier and enabled at their defaults. */
    public static void b(sw1 onClick, dj3 modifier, boolean enabled, Shape shape, long containerColor, long contentColor, float elevation, Object border, Object padding,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        HomeMaterialCalls.shapedButton(onClick, (defaults & 2) != 0 || modifier == null ? aj3.g : modifier, (defaults & 4) != 0 || enabled, shape, (Function3) content, composer, 0);
    }
}
