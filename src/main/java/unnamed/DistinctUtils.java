package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's Iterable.distinct under the name the decompiled code uses.
 */
public final class DistinctUtils {
    private DistinctUtils() {
    }

    /** The elements without repeats (by equals), each where it first appears. */
    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }
}
