/*
 * IdentityHashMap that matches keys by reference and stores each TrackedValue wrapped in a new
 * WrappedValue.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class WrappedValueIdentityMap extends IdentityHashMap {

    // Every value is stored wrapped.
    @Override
    public final Object put(Object key, Object value) {
        TrackedValue tracked = (TrackedValue) value;
        return (TrackedValue) super.put(key, new WrappedValue(tracked));
    }
}
