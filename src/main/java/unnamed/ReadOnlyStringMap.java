/*
 * Exposes a StringListValues builder as a Map that can be read but not changed. Reads go to a
 * StringListMapView cached on the builder. Keys are checked to be String and values to be List
 * before lookup, so other types simply miss. Every mutating Map method, including default ones
 * such as merge and compute, throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyStringMap
implements Map,
Serializable,
xe2 {

    public final Map delegate;

    public ReadOnlyStringMap(StringListValues builder) {
        StringListMapView mapView = builder.mapView;
        // The view is created once and stored back on the builder, so every wrapper made from that
        // builder reads the same view object.
        if (mapView == null) {
            mapView = new StringListMapView(builder);
            builder.mapView = mapView;
        }
        this.delegate = mapView;
    }

    @Override
    public void clear() {
        // Throws even when the map is already empty; no mutating method looks at its arguments
        // first.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object object, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object object, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object object, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object object) {
        // A non-String key answers false without touching the delegate, so null also gives false.
        if (object instanceof String) {
            return this.delegate.containsKey((String)object);
        }
        return false;
    }

    @Override
    public boolean containsValue(Object object) {
        // Only List values are looked up; anything else, null included, gives false.
        if (object instanceof List) {
            return this.delegate.containsValue((List)object);
        }
        return false;
    }

    @Override
    public Set entrySet() {
        // Returns whatever set the delegate gives, without a read-only wrapper; keySet and values
        // do the same.
        return this.delegate.entrySet();
    }

    @Override
    public Object get(Object object) {
        Object object2 = null;
        if (object instanceof String) {
            // Non-String keys give null. A stored value that is not a List would fail the cast
            // with ClassCastException.
            object2 = (List)this.delegate.get((String)object);
        }
        return object2;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness and size come straight from the view.
        return this.delegate.isEmpty();
    }

    @Override
    public Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Object merge(Object object, Object object2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object object, Object object2) {
        // put, like the other writes, throws instead of returning a previous value.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object object, Object object2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object object, Object object2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Collection values() {
        return this.delegate.values();
    }

    @Override
    public final boolean remove(Object object, Object object2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object object, Object object2, Object object3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
