package unnamed;

/** Shortcuts to parts of the current theme ({@link ThemeLocals#LocalTheme}), as {@code MaterialTheme.colorScheme} and the like read it. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    private static ThemeValues theme(wb1 composer) {
        return (ThemeValues) composer.k(ThemeLocals.LocalTheme);
    }

    /** {@code MaterialTheme.colorScheme}. */
    public static ThemeValues.Colors colors(wb1 composer) {
        return theme(composer).colors;
    }

    /** {@code MaterialTheme.typography}. */
    public static ThemeValues.Type typography(wb1 composer) {
        return theme(composer).typography;
    }

    /** {@code MaterialTheme.shapes}. */
    public static ThemeValues.ShapeScale shapes(wb1 composer) {
        return theme(composer).shapes;
    }
}
