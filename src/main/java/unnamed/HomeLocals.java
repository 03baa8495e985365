package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals the home screen reads. */
public final class HomeLocals {
    /** Where content records its events and style items; unless provided, a fresh empty one. */
    public static final ProvidableCompositionLocal<ContentStyle> LocalContentStyle = CompositionLocalKt.staticCompositionLocalOf(ContentStyle::new);

    /** The home screen's flag handed to its content; false unless provided. */
    public static final ProvidableCompositionLocal<Boolean> LocalFlag = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    /** The holder of the current and previous configuration; null unless provided. */
    public static final ProvidableCompositionLocal<ConfigHolder> LocalConfigHolder = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private HomeLocals() {
    }
}
