package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * kotlin's list builders (CollectionsKt) under the short name version A's code uses; version A
 * keeps the profiles list's empty placeholder item ({@link #k}) here too.
 */
public final class kp4 {
    /** The profiles list's item when there are no profiles: the profiles page's empty text. */
    @SuppressWarnings("rawtypes")
    public static final Function3 k = ProfilesPageKt.getProfileEmptyItem();

    private kp4() {
    }

    /** {@code listOf(elements)}: an immutable list of the elements in order. */
    @SafeVarargs
    public static <T> List<T> C(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** {@code lastIndex}: the index of the list's last element, -1 when it is empty. */
    public static int u(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** {@code listOf(element)}: an immutable list holding only {@code element}. */
    public static <T> List<T> B(T element) {
        return CollectionsKt.listOf(element);
    }
}
