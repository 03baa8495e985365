package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Kotlin array helpers under short names.
 */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** Kotlin's setOf(vararg): the distinct elements in their array order. */
    public static Set asSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
