/*
 * Wraps a FlagSource and answers isActive and isReady from deferred reads of a FlagState.
 * isEnabled, scale and evaluate pass straight through to the delegate.
 */
package unnamed;

public final class LazyFlagsWrapper implements FlagSource {
    public final FlagSource delegate;
    public final LazyRef lazyIsSet;
    public final LazyRef lazyIsActive;

    /**
     * The byte tags choose which flag each getter reads: 0 backs isReady and 1 backs isActive.
     * Neither getter runs until it is first asked.
     */
    public LazyFlagsWrapper(FlagSource delegate, FlagState state) {
        this.delegate = delegate;
        this.lazyIsSet = Lazies.of(new StateFlagGetter(state, (byte) 0));
        this.lazyIsActive = Lazies.of(new StateFlagGetter(state, (byte) 1));
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) this.lazyIsActive.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final boolean isReady() {
        return ((Boolean) this.lazyIsSet.getValue()).booleanValue();
    }

    @Override
    public final float scale(float value) {
        return this.delegate.scale(value);
    }

    @Override
    public final Object evaluate(RunPriority priority, SuspendBlock block, Resumption continuation) {
        return this.delegate.evaluate(priority, block, continuation);
    }
}
