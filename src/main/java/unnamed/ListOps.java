package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections helpers under the name the decompiled code uses. */
public final class ListOps {
    private ListOps() {}

    /** kotlin's Collection.plus(Iterable): a new list of first's elements then second's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
