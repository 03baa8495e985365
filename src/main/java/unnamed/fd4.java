package unnamed;

import androidx.compose.runtime.Composer;

/** material3's Button as version A calls it (onClick, modifier, enabled, shape, container colour, content). */
public final class fd4 {
    private fd4() {
    }

    public static void b(na1 onClick, jk2 modifier, boolean enabled, wo3 shape, long color, long contentColor, float elevation, float pressedElevation, Object border,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        UiUtilsComposablesKt.UiButton(onClick, modifier, enabled, shape, color, content, ComposeBuilder.of(composer).composer, 0);
    }
}
