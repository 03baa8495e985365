package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers under short names.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** kotlin's {@code joinToString(separator)}. */
    public static String joinToString(Iterable elements, String separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int defaults) {
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1,
                truncated == null ? "..." : truncated, null);
    }

    /** kotlin's {@code distinct()}. */
    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    /** kotlin's {@code first()}. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** kotlin's {@code sortedWith(comparator)}. */
    public static List sortedWith(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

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

    /** kotlin's {@code listOfNotNull(first, second)}: the two values that are not null, in order. */
    public static java.util.List listOfPair(Object first, Object second) {
        return kotlin.collections.CollectionsKt.listOfNotNull(new Object[]{first, second});
    }
}
