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

    /** Kotlin's Collection.plus(element): a new list of first's elements followed by element. */
    public static List plus(Collection first, Object element) {
        return CollectionsKt.plus(first, element);
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** Kotlin's Iterable.toList: a new list of the elements in iteration order. */
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** Kotlin's Iterable.minus(element): the elements less the first one equal to element. */
    public static List removeElement(Iterable elements, Object element) {
        return CollectionsKt.minus(elements, element);
    }
}
