/*
 * Two-argument composable lambda that either composes content through sz3.g or calls W on the
 * composer, and returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;

public final class IconButtonContent implements cb1 {
    public final wx4 theme;
    public final long seed;
    public final boolean enabled;
    public final jk2 content;
    public final ku2 onDismiss;

    public IconButtonContent(wx4 theme, long seed, boolean enabled, jk2 content, ku2 onDismiss) {
        this.theme = theme;
        this.seed = seed;
        this.enabled = enabled;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        pa0 composerParam = (pa0) composerArg;
        int changed = (Integer) changedArg;
        // If the low two bits of changed equal 2, shouldCompose is false. Bit 0 is passed to T
        // separately as forceBit.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        wb1 composer = (wb1) composerParam;
        if (composer.T(forceBit, shouldCompose)) {
            // The theme is resolved through mb0.t.a. The seed, enabled flag, content and onDismiss
            // are captured in a je and wrapped by vl0.K under a fixed key.
            sz3.g(mb0.t.a(this.theme), vl0.K(1260045569, new je(this.seed, this.enabled, this.content, this.onDismiss), composer), composer, 56);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
