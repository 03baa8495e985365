package unnamed;

/** Version B's holder of the theme local: {@link #b} gives the current {@code MaterialTheme} as {@link ThemeValues} (as version A's {@link ThemeLocals#LocalTheme}). */
public final class pv2 {
    public static final mf1 b = new mf1() {
        @Override
        public Object current(by1 composer) {
            return ThemeLocals.LocalTheme.current(wb1.of(composer.composer));
        }
    };

    private pv2() {
    }
}
