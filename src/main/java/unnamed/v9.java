package unnamed;

import androidx.compose.runtime.Composer;

/** Version A's name for material3's {@code DropdownMenu}. */
public final class v9 {
    private v9() {
    }

    /**
     * {@code DropdownMenu(expanded, onDismissRequest, modifier) { content }}; the offset, scroll
     * state, properties, shape, colour and elevation stay at their defaults.
     */
    public static void a(boolean expanded, na1 onDismiss, jk2 modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, d90 content, Composer composer, int changed, int defaults) {
        SettingsComponentsCallsKt.dropdownMenu(expanded, onDismiss, modifier, content, composer, 0);
    }
}
