package unnamed;

import org.asterisk.zcc.ameta.R;

/** Version B's retry button content on the provider usage card: the retry label. */
public final class bl0 implements ix1 {
    public bl0(byte id) {
    }

    @Override
    public Object d(Object rowScope, Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            hz5.b(fj3.y(R.string.home_usage_retry, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
