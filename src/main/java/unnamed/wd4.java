package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** Version B's names for material3's clickable {@code Card} ({@link #b}) and {@code HorizontalDivider} ({@link #f}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class wd4 {
    private wd4() {
    }

    /** {@code Card(onClick, modifier, enabled, shape, colors) { content }}; bit 2 of defaults leaves enabled true. */
    public static void b(sw1 onClick, dj3 modifier, boolean enabled, Shape shape, long containerColor, Object elevation, Object border, Object interactionSource,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        MaterialComposables.card(modifier, shape, (defaults & 4) != 0 || enabled, onClick, containerColor, 0L, (Function3) content, composer, 0);
    }

    /** {@code HorizontalDivider(modifier, thickness, color)}; bit 0 of defaults leaves the modifier empty. */
    public static void f(dj3 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        HomeMaterialCalls.divider(modifier == null ? aj3.g : modifier, color, composer, 0);
    }
}
