package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOfNotNull(vararg) under a short name.
 */
public final class CopyOrOverlay2 {
    private CopyOrOverlay2() {}

    /** Returns a new list of the non-null elements, in their array order. */
    public static List toArrayList(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
