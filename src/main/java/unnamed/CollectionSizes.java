package unnamed;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault (what its map and toList use to size a new list) under the
 * name the decompiled code uses.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** {@link #collectionSize} under the name version B's connections screen and UiUtils use. */
    public static int sizeOrDefault(Iterable elements, int fallback) {
        return collectionSize(elements, fallback);
    }

    /** The size of elements when it is a Collection, otherwise fallback. */
    public static int collectionSize(Iterable elements, int fallback) {
        return elements instanceof Collection ? ((Collection) elements).size() : fallback;
    }

    /**
     * Kotlin's mapCapacity: a hash map capacity that holds expectedSize entries under the 0.75
     * load factor without a resize; 12 gives 17. Below 3 the size plus one is enough; from 2^30
     * on the capacity is Integer.MAX_VALUE; a negative size passes through.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
