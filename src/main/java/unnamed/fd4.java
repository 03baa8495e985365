package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Version A's name for material3's clickable Surface ({@code Surface(onClick, ...)}), through {@link DashboardRows#clickSurface}. */
public final class fd4 {
    private fd4() {
    }

    /**
     * {@code Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, interactionSource, content)}; bit n of defaults leaves the n-th
     * argument (from 0) at the Surface's default.
     */
    public static void b(Function0 onClick, jk2 modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, MutableInteractionSource interactionSource, Function2 content, pa0 composer, int changed, int defaults) {
        DashboardRows.INSTANCE.clickSurface(onClick, (defaults & 2) != 0 || modifier == null ? gk2.f : modifier, (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 ? null : shape, (defaults & 16) != 0 ? null : Long.valueOf(color), (defaults & 32) != 0 ? null : Long.valueOf(contentColor),
                (defaults & 64) != 0 ? 0.0F : tonalElevation, (defaults & 128) != 0 ? 0.0F : shadowElevation, (defaults & 256) != 0 ? null : border,
                (defaults & 512) != 0 ? null : interactionSource, content, (androidx.compose.runtime.Composer) composer, 0, 0);
    }
}
