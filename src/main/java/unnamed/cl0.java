/*
 * Draws the app name string in the theme's titleLarge style and onSurface colour, padded 20 dp
 * horizontally and 16 dp vertically.
 */
package unnamed;

import org.asterisk.zcc.ameta.R;

/** Version B's home top bar: the app's name as the title, padded. */
public final class cl0 implements hx1 {
    public cl0(byte id) {
    }

    @Override
    public Object f(Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        // Passes on bit 1 of the $changed flags and whether the low two bits differ from 2; when
        // the call returns false, the else branch runs instead.
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            ThemeValues theme = (ThemeValues) composer.k(pv2.b);
            hz5.b(fj3.y(R.string.app_name, composer), e80.I(aj3.g, 20.0F, 16.0F), theme.colors.onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    theme.typography.titleLarge, composer, 0, 0, 131064);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
