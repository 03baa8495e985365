/*
 * Result slot linked to an owner and a delegate continuation. setValue stores the value and drops
 * the delegate, and the context is always EmptyContext.INSTANCE.
 */
package unnamed;

public final class DeferredValue implements Continuation {
    public JsonElementReadAction owner;
    public Continuation delegate;
    public Object value;

    @Override
    public final CoroutineContextRef getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate = null;
        this.value = obj;
    }
}
