package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's list builders (CollectionsKt) under the short name version A's code uses. */
public final class kp4 {
    private kp4() {
    }

    /** {@code listOf(element)}: an immutable list holding only {@code element}. */
    public static <T> List<T> B(T element) {
        return CollectionsKt.listOf(element);
    }
}
