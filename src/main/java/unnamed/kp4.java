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

    /** {@code listOf(element)}: an immutable list holding only {@code element}. */
    public static <T> List<T> B(T element) {
        return CollectionsKt.listOf(element);
    }
}
