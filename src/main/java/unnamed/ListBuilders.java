package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections list builders under the descriptive name the decompiled code uses. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** kotlin's {@code listOf(element)}: an immutable list of the one element. */
    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }
}
