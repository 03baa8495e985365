package unnamed;

import androidx.compose.material3.MaterialTheme;

/** The theme local as UiUtils reads it: the current MaterialTheme as a {@link Theme}. */
public final class ThemeLocal extends CompositionKey {
    @Override
    public Object current(ComposerDelegate composer) {
        return new Theme(MaterialTheme.INSTANCE.getColorScheme(composer.composer, 0), MaterialTheme.INSTANCE.getTypography(composer.composer, 0),
                MaterialTheme.INSTANCE.getShapes(composer.composer, 0));
    }
}
