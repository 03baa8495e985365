/*
 * Captures the arguments for one BlockingContent.render call. Calling invoke with a composer
 * passes the stored values, the composer and a flags value derived from the constant 65 to render,
 * then returns Unit.
 */
package unnamed;

public final class BlockingAction implements SuspendFunction2 {
    public final boolean enabled;
    public final AnimatableState source;
    public final long start;
    public final long end;
    public final CoroutineScopeHolder config;
    public BlockingAction(boolean enabled, AnimatableState source, long start, long end, CoroutineScopeHolder config, int flags) {
        this.enabled = enabled;
        this.source = source;
        this.start = start;
        this.end = end;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScopedContext scopedContext = (ScopedContext) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked. The flags passed on always come from
        // ChangedFlags.update(65).
        int flags = ChangedFlags.update(65);
        BlockingContent.render(this.enabled, this.source, this.start, this.end, this.config, scopedContext, flags);
        return Unit.INSTANCE;
    }
}
