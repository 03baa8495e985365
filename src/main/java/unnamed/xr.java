package unnamed;

/** Version B's usage chip content: its text in the label style, padded inside the chip. */
public final class xr implements hx1 {
    public final String text;

    public xr(String text, byte id) {
        this.text = text;
    }

    @Override
    public Object f(Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            ThemeValues theme = (ThemeValues) composer.k(pv2.b);
            hz5.b(text, e80.I(aj3.g, 8.0F, 3.0F), 0L, null, 0L, sv1.j, 0L, null, 0L, 2, false, 1, 0, theme.typography.labelMedium, composer, 0, 0, 102332);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
