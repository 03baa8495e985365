package unnamed;

import androidx.compose.material3.MaterialTheme;

/** Version A's name for material3's theme locals: {@link #b} gives the theme's values as a {@link j42}. */
public final class n42 {
    /** The current {@code MaterialTheme} colour scheme and typography. */
    public static final cw0 b = new cw0() {
        @Override
        public Object current(wb1 composer) {
            return new j42(MaterialTheme.INSTANCE.getColorScheme(composer.composer, 0),
                    MaterialTheme.INSTANCE.getTypography(composer.composer, 0),
                    MaterialTheme.INSTANCE.getShapes(composer.composer, 0));
        }
    };

    private n42() {
    }
}
