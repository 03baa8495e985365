package unnamed;

/** Version B's current proxy card's trailing content: the node the proxy routes through, as a chip; nothing when there is none to show. */
public final class hr0 implements ix1 {
    public final String selectedProxy;

    public hr0(String selectedProxy) {
        this.selectedProxy = selectedProxy;
    }

    @Override
    public Object d(Object rowScope, Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            if (selectedProxy != null) {
                composer.d0(414250400);
                ThemeValues theme = (ThemeValues) composer.k(pv2.b);
                HomeComposables.UsageBar(selectedProxy, theme.colors.secondaryContainer, theme.colors.onSecondaryContainer, composer, 0);
                composer.r(false);
            } else {
                composer.d0(414250401);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
