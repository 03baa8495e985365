package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections list builders under the descriptive name the decompiled code uses. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** kotlin's {@code listOf(elements)}. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** kotlin's list builder ({@code buildList}). */
    public static ItemListBuilder createBuilder() {
        return new ItemListBuilder();
    }

    /** The built list. */
    public static List build(ItemListBuilder builder) {
        return builder.build();
    }

    /** kotlin's {@code listOf(element)}: an immutable list of the one element. */
    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }
}
