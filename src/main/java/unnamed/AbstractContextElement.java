/*
 * Base for a context element identified by one key. get, minusKey and plus delegate to ContextOps,
 * while getKey and fold are answered directly.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return ContextOps.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContextRef minusKey(ContextKey contextKey) {
        return ContextOps.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef coroutineContextRef) {
        return ContextOps.plus(this, coroutineContextRef);
    }

    /**
     * The element acts as a single-item context, so folding applies the operation exactly once, to
     * the initial value and this element.
     */
    @Override
    public final Object fold(SuspendFunction2 suspendFunction2, Object initial) {
        return suspendFunction2.invoke(initial, this);
    }
}
