/*
 * Resolver whose state is a StateStore built around the given action; each request it builds for a
 * key records whether that key is null.
 */
package unnamed;

public final class StateFactory extends StateResolver {
    public final StateStore store;

    public StateFactory(StreamAction streamAction) {
        super(new CompositionLocalDefault(28));
        this.store = new StateStore(streamAction);
    }

    @Override
    public final StateRequest buildRequest(Object key1) {
        return new StateRequest(this, key1, key1 == null, null, null, true);
    }

    @Override
    public final ResolvedState getState() {
        return this.store;
    }
}
