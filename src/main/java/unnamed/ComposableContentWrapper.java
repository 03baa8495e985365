/*
 * Stores a renderer call's arguments so the call can run later as a two-argument composable
 * action. invoke receives the composer and an Integer, then forwards the stored state, flag,
 * modifier chain, two long values and fraction to renderer.render.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContentWrapper implements TwoArgAction {

    public final ContentRenderer renderer;
    public final ContentState state;
    public final boolean enabled;
    public final ModifierChain style;
    public final long startValue;
    public final long endValue;
    public final float fraction;

    public ComposableContentWrapper(ContentRenderer renderer, ContentState state, boolean enabled, ModifierChain style, long startValue, long endValue, float fraction, int flags) {
        this.renderer = renderer;
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.startValue = startValue;
        this.endValue = endValue;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerScope composer = (ComposerScope) object;
        ((Integer) object2).getClass();
        int changed = ToggleKt.updateChangedFlags(1572865);
        renderer.render(state, enabled, this.style, startValue, endValue, fraction, composer, changed);
        return Unit.INSTANCE;
    }
}
