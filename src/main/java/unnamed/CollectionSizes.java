package unnamed;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault (what its map and toList use to size a new list) under the
 * name the decompiled code uses.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of elements when it is a Collection, otherwise fallback. */
    public static int collectionSize(Iterable elements, int fallback) {
        return elements instanceof Collection ? ((Collection) elements).size() : fallback;
    }
}
