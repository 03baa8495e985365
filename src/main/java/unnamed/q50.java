package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's collection functions (CollectionsKt) under the short name version A's code uses. */
public final class q50 {
    private q50() {
    }

    /** {@code first + second}: a new list with the elements of both, {@code first}'s before. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List t0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** {@code iterable.indexOf(element)}: the first position of element, or -1 when absent. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int e0(Iterable iterable, Object element) {
        return CollectionsKt.indexOf(iterable, element);
    }

    /** {@code iterable.toList()}: its elements as a list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List f0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
