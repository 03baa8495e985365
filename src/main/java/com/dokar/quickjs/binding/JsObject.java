/*
 * Wraps a String-keyed map as a read-only Map. Every read goes to the wrapped map: lookups, size,
 * equality, hash code and the entry, key and value views. Every method that would change contents
 * throws UnsupportedOperationException and leaves the wrapped map untouched. Lookups typed as
 * Object first check that the key is a String, then hand it to the String-typed overloads, which
 * reject null.
 */
package com.dokar.quickjs.binding;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import unnamed.Intrinsics;
import unnamed.KMappedMarker;

public final class JsObject implements Map, KMappedMarker {
    /**
     * Held by reference, not copied, so later changes made through the caller's own reference show
     * up in every read here.
     */
    private final Map<String, Object> map;

    /**
     * A null map fails here with NullPointerException rather than on first use; the cast only
     * widens the value type, which is harmless because nothing is ever stored.
     */
    public JsObject(final Map<String, ? extends Object> map) {
        super();
        this.map = (Map)Objects.requireNonNull(map);
    }

    /**
     * This and every other mutator below, including the String-keyed overloads, throws the same
     * UnsupportedOperationException without touching the wrapped map.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(final Object o, final BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(final Object o, final Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(final Object o, final BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(final Object o) {
        // Any non-String key answers false without reaching the wrapped map, and null fails the
        // instanceof test too. For example, containsKey(42) gives false and containsKey((Object)
        // null) gives false.
        return o instanceof String && this.containsKey((String)o);
    }

    @Override
    public final boolean containsValue(final Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final Set<Entry<String, Object>> entrySet() {
        // The wrapped map's own entry set is returned unwrapped, through an unchecked cast;
        // getEntries gives the same set.
        return (Set)this.map.entrySet();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only another JsObject can be equal, so a plain Map holding the same entries compares
        // unequal from this side.
        if (!(o instanceof JsObject)) {
            return false;
        }
        // Once the type matches, equality rests entirely on the two wrapped maps.
        if (!Intrinsics.areEqual((Object)this.map, (Object)((JsObject)o).map)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object get(final Object o) {
        Object get;
        // Like containsKey, a non-String or null key yields null instead of an exception; a String
        // key goes to get(String).
        if (o instanceof String) {
            get = this.get((String) o);
        }
        else {
            get = null;
        }
        return get;
    }

    /**
     * getEntries, getKeys, getSize and getValues return exactly what entrySet, keySet, size and
     * values return.
     */
    public final Set<Entry<String, Object>> getEntries() {
        return (Set)this.map.entrySet();
    }

    public final Set<String> getKeys() {
        return (Set)this.map.keySet();
    }

    public final int getSize() {
        return this.map.size();
    }

    public final Collection<Object> getValues() {
        return (Collection)this.map.values();
    }

    @Override
    public final int hashCode() {
        // Both hashCode and equals use only the wrapped map, so equal JsObjects always hash alike.
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        return (Set)this.map.keySet();
    }

    @Override
    public final Object merge(final Object o, final Object o2, final BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(final Map<? extends Object, ?> map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(final BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Collection<Object> values() {
        return (Collection)this.map.values();
    }

    /**
     * The String-typed mutator overloads throw as well, so a call fails the same way whichever
     * overload it resolves to.
     */
    public final Object compute(final String s, final BiFunction<? super String, ? super Object, ?> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfAbsent(final String key, final Function<? super String, ?> value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfPresent(final String key, final BiFunction<? super String, ? super Object, ?> value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object merge(final String key, final Object value, final BiFunction<? super Object, ? super Object, ?> value2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object put(final String key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object putIfAbsent(final String key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object replace(final String key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(final Object key, final Object oldValue, final Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean replace(final String key, final Object oldValue, final Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean containsKey(final String s) {
        // Reached directly, a null String throws NullPointerException. Through
        // containsKey(Object), null never arrives here, so containsKey((String) null) throws while
        // containsKey((Object) null) returns false.
        return this.map.containsKey(Objects.requireNonNull(s));
    }

    public final Object get(final String s) {
        // Same null rule as containsKey: get((String) null) throws, but get((Object) null) returns
        // null.
        return this.map.get(Objects.requireNonNull(s));
    }
}
