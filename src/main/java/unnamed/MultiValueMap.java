/*
 * Read interface for string keys mapped to lists of values, with default methods built on
 * entries() and valuesFor().
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap {
    boolean initialized = computeInitialized();

    boolean isEmpty();

    boolean isMultiValued();

    Set entries();

    List valuesFor(String str);

    default String firstValue(String key) {
        // Returns null when valuesFor gives null; otherwise returns the result of firstOrNull on
        // the list, cast to String.
        List values = valuesFor(key);
        String str = null;
        if (values != null) {
            return (String) CollectionUtils.firstOrNull(values);
        }
        return str;
    }

    default void copyTo(MapConsumer destination) {
        // Passes each key's whole list to destination.put in the iteration order of entries().
        // Entries must have String keys and List values, or the casts throw.
        for (Map.Entry entry : (Set<Map.Entry>) entries()) {
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            destination.put(key, list);
        }
    }

    static boolean computeInitialized() {
        // The value read is not used; the result is always true.
        int value = ConstantsHolder.VALUE;
        return true;
    }
}
