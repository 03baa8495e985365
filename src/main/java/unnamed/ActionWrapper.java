package unnamed;

import kotlin.Unit;

public final class ActionWrapper implements TwoArgAction {
    public final boolean flag;
    public final ThunkAction source;
    public final ComposableLambda handler;
    public final TextStyle target;
    public final boolean enabled;
    public final TwoArgAction next;
    public final boolean active;
    public final RenderMode mode;

    /**
     * The changed argument is accepted but not stored.
     */
    public ActionWrapper(boolean flag, ThunkAction source, ComposableLambda handler, TextStyle target, boolean enabled,
            TwoArgAction next, boolean active, RenderMode mode, int changed) {
        this.flag = flag;
        this.source = source;
        this.handler = handler;
        this.target = target;
        this.enabled = enabled;
        this.next = next;
        this.active = active;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The first argument must be a ComposerScope; the second is ignored.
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
            FlagKeys.keyOf(196993)
        );
        // Always returns Unit after rendering.
        return Unit.INSTANCE;
    }

}
