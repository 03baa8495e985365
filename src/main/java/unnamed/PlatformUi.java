package unnamed;

import androidx.compose.runtime.Composer;

/** foundation-layout's padding and activity-compose's BackHandler under the name UiUtils calls them by. */
public final class PlatformUi {
    private PlatformUi() {
    }

    /** {@code padding(start, top, end, bottom)} in dp; a side whose bit is set in defaults (1 start, 2 top, 4 end, 8 bottom) is 0. */
    public static Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, (defaults & 1) != 0 ? 0F : start, (defaults & 2) != 0 ? 0F : top, (defaults & 4) != 0 ? 0F : end,
                (defaults & 8) != 0 ? 0F : bottom);
    }

    /** {@code BackHandler(enabled, onBack)}. */
    public static void backHandler(boolean enabled, NullaryAction onBack, Composer composer, int changed) {
        UiUtilsComposablesKt.UiBackHandler(enabled, onBack, ComposeBuilder.of(composer).composer, 0);
    }
}
