package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;

/**
 * Version A's holder of androidx's insets-to-padding conversion ({@code WindowInsetsKt}) and of
 * material3's default snackbar content ({@link #m}).
 */
public final class sz3 {
    /** {@code { data -> Snackbar(data) }}: a snackbar showing the data's message and action. */
    public static final db1 m = new d90(SnackbarCalls.defaultSnackbar);

    private sz3() {
    }

    /** {@code CompositionLocalProvider(value, content)}: content with value provided for its local. */
    public static void g(androidx.compose.runtime.ProvidedValue<?> value, cb1 content, pa0 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x70 | androidx.compose.runtime.ProvidedValue.$stable);
    }

    /**
     * Version A's clickable row with an icon (SettingsComponents.SettingsItem): title, summary under
     * it; a tap runs onClick while enabled.
     */
    public static void d(String title, gh1 icon, na1 onClick, jk2 modifier, boolean enabled, String summary, pa0 composer, int changed, int defaults) {
        na1 action = enabled ? onClick : () -> kotlin.Unit.INSTANCE;
        SettingsComponents.SettingsItem(title, action, summary == null ? "" : summary, icon, composer, 0, 0);
    }

    /** {@code insets.asPaddingValues()}: the insets as padding, in the composition's density. */
    public static sk1 s(nz4 insets, pa0 composer) {
        return new sk1(WindowInsetsKt.asPaddingValues(insets, composer, 0));
    }
}
