package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's {@code Button} as the home screen's Java code calls it ({@link MaterialComposables#actionButton}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonFactory {
    private ButtonFactory() {
    }

    /**
     * {@code Button(onClick, modifier, enabled, shape, colors(containerColor, contentColor), ...,
     * content)}. Colours are packed (0 for the theme's). Bits of defaults: 1 modifier, 2 enabled
     * (true when set), 5 contentColor; elevation, border and contentPadding keep Button's
     * defaults. changed is ignored: the button compares its own arguments.
     */
    public static void ActionButton(Function0 onClick, jk2 modifier, boolean enabled, Shape shape, long containerColor, long contentColor, float elevation, float pressedElevation,
            BorderStroke border, PaddingValues contentPadding, Function3 content, pa0 composer, int changed, int defaults) {
        jk2 buttonModifier = (defaults & 2) != 0 || modifier == null ? gk2.f : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        long content0 = (defaults & 32) != 0 ? 0L : contentColor;
        MaterialComposables.actionButton(onClick, buttonModifier, isEnabled, shape, containerColor, content0, content, composer, 0);
    }
}
