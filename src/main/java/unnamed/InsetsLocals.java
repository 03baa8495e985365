package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.core.graphics.Insets;

/** Compose locals for window insets. */
public final class InsetsLocals {
    private InsetsLocals() {}

    /** The window insets (androidx.core Insets) given to the content; null where none are. */
    public static final ProvidableCompositionLocal<Insets> LOCAL_INSETS = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
