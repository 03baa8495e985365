package unnamed;

import androidx.compose.material3.MaterialTheme;

/** The theme locals the code reads: {@link #LocalTheme} gives the current {@code MaterialTheme} as {@link ThemeValues}, {@link #LOCAL_THEME} as {@link AppTheme}. */
public final class ThemeLocals {
    /** The current {@code MaterialTheme}'s colour scheme, type scale, shapes and motion scheme. */
    public static final cw0 LocalTheme = new cw0() {
        @Override
        public Object current(wb1 composer) {
            return new ThemeValues(MaterialTheme.INSTANCE.getColorScheme(composer.composer, 0), MaterialTheme.INSTANCE.getTypography(composer.composer, 0),
                    MaterialTheme.INSTANCE.getShapes(composer.composer, 0), MaterialTheme.INSTANCE.getMotionScheme(composer.composer, 0).defaultEffectsSpec());
        }
    };

    /** The current {@code MaterialTheme}'s header style and colour as {@link AppTheme} (version A's network rows read it). */
    public static final CompositionKey LOCAL_THEME = new CompositionKey() {
        @Override
        public Object current(ComposerDelegate composer) {
            return new AppTheme(MaterialTheme.INSTANCE.getColorScheme(composer.composer, 0), MaterialTheme.INSTANCE.getTypography(composer.composer, 0));
        }
    };

    /** {@link #LocalTheme} as a {@link CompositionKey}, as version A's connection row (MihomoScreenContent) reads it. */
    public static final CompositionKey THEME_VALUES = new CompositionKey() {
        @Override
        public Object current(ComposerDelegate composer) {
            return LocalTheme.current(wb1.of(composer));
        }
    };
    /** The current {@code MaterialTheme} as {@link Theme} (UiUtils' rows and cards read it). */
    public static final ThemeLocal localTheme = new ThemeLocal();

    private ThemeLocals() {
    }
}
