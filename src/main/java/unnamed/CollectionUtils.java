package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers under short names.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** Kotlin's firstOrNull: the first element, or null when list is empty. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** Kotlin's Collection.plus(Iterable): a new list of first's elements followed by second's. */
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
