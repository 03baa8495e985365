/*
 * Adapts two kinds of work to one two-argument call. One kind packs both arguments into a kotlin
 * Pair for a stream callback. The other re-renders a navigation rail item through Renderer.render,
 * using values captured when the wrapper was built. invoke picks the branch from kind; in the
 * render branch only the first argument is used, as the composer scope.
 */
package unnamed;

import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Two kinds, fixed by the constructor used: 0 draws a navigation rail item again (a restart
 * block), 2 hands its two arguments to callback as one pair.
 */
public final class ActionWrapper implements TwoArgAction {
    /**
     * Only the value 2 selects the callback branch in invoke; every other value takes the render
     * branch.
     */
    public final int kind;
    public final StreamAction callback;
    public final boolean flag;
    public final ThunkAction source;
    public final ComposableLambda handler;
    public final Modifier target;
    public final boolean enabled;
    public final TwoArgAction next;
    public final boolean active;
    public final NavigationRailItemColors mode;

    public ActionWrapper(boolean flag, ThunkAction source, ComposableLambda handler, Modifier target, boolean enabled,
            TwoArgAction next, boolean active, NavigationRailItemColors mode, int changed) {
        this.kind = 0;
        this.callback = null;
        // These fields are passed to Renderer.render in this same order on every invocation, so
        // reordering or retyping them changes which render parameter each one feeds.
        this.flag = flag;
        this.source = source;
        this.handler = handler;
        this.target = target;
        this.enabled = enabled;
        this.next = next;
        this.active = active;
        this.mode = mode;
    }

    /** Kind 2: a two-argument action handing callback the pair of its arguments. */
    public ActionWrapper(StreamAction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = false;
        this.source = null;
        this.handler = null;
        this.target = null;
        this.enabled = false;
        this.next = null;
        this.active = false;
        this.mode = null;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        if (kind == 2) {
            // The callback's result is returned as is, while the render branch always returns
            // Unit.
            return callback.writeTo(new Pair(p1, p2));
        }
        // The cast throws ClassCastException when the first argument is not a ComposerScope; the
        // second argument is ignored on this path.
        ComposerScope ds = (ComposerScope) p1;
        Renderer.render(
            flag,
            source,
            handler,
            target,
            enabled,
            next,
            active,
            mode,
            ds,
            RecomposeScopeImplKt.updateChangedFlags(196993)
        );
        return Unit.INSTANCE;
    }

}
