package unnamed;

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
}
