/*
 * Context entry that carries a payload under one shared static key. plus, minusKey and get pass on
 * to ContextOps helpers, and fold applies the operation once.
 */
package unnamed;

public final class ContextElement implements ContextEntry {
    /**
     * Shared by every instance, so all ContextElements answer to the same key.
     */
    public static final TaggedKey Key = new TaggedKey((byte) 21);
    public final ContextPayload element;

    public ContextElement(ContextPayload element) {
        this.element = element;
    }

    @Override
    public final EntryKey getKey() {
        return Key;
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef receiver) {
        return ContextOps.plus(this, receiver);
    }

    @Override
    public final ContextEntry minusKey(EntryKey key) {
        return ContextOps.contextWithout(this, key);
    }

    /**
     * A single element folds with one call, operation(initial, this).
     */
    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextRef get(EntryKey key) {
        return ContextOps.elementFor(this, key);
    }
}
