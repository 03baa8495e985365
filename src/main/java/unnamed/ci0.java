package unnamed;

import androidx.compose.runtime.Composer;

/** Version B's disabled-content colour: the theme's onSurface at a percentage of opacity, packed. */
public final class ci0 {
    private ci0() {
    }

    /** onSurface at percent % opacity (38 for material's disabled content). */
    public static long e(int percent, Composer composer) {
        ThemeValues theme = (ThemeValues) pv2.b.current(by1.of(composer));
        return HomeMaterialCalls.withAlpha(theme.colors.onSurface, percent / 100.0F);
    }
}
