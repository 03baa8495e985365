package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin list helpers under the name the decompiled code uses.
 */
public final class ListUtils {
    private ListUtils() {}

    /** Kotlin's Iterable.toList: a read-only copy, in iteration order. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
