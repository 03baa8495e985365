/*
 * Immutable entry holding key and value functions plus a CoroutineScopeHolder factory; the getters
 * return the stored functions, and factory is reachable only as a field.
 */
package unnamed;

public final class KeyedPair implements KeyValueEntry {
    public final OneArgFunction key;
    public final OneArgFunction value;
    public final CoroutineScopeHolder factory;

    public KeyedPair(OneArgFunction key, OneArgFunction value, CoroutineScopeHolder factory) {
        this.key = key;
        this.value = value;
        this.factory = factory;
    }

    @Override
    public final OneArgFunction getKey() {
        return key;
    }

    @Override
    public final OneArgFunction getValue() {
        return value;
    }
}
