package unnamed;

import androidx.compose.runtime.Composer;

/** Version A's name for material3's {@code DropdownMenu} ({@link #a}) and {@code DropdownMenuItem} ({@link #b}). */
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

    /** {@code DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, ...)}: {@link ListItems#ListItem}. */
    public static void b(d90 text, NoArgAction onClick, jk2 modifier, d90 leading, d90 trailing, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int defaults) {
        ListItems.ListItem(text, onClick, modifier, leading, trailing, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
