package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.collections.ArraysKt;
import java.util.List;

/**
 * Kotlin array helpers under short names.
 */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** Kotlin's setOf(vararg): the distinct elements in their array order. */
    public static Set asSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** Kotlin's Array.asSequence: the files, lazily, in array order. */
    public static FileSequence asSequence(File[] files) {
        return new FileSequence(ArraysKt.asSequence(files));
    }

    /** Kotlin's Array.toList: a new list of the elements in array order. */
    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** {@code sequenceOf(*elements)} (UiUtils.matchesQuery's name for it). */
    public static FileSequence asList(Object[] elements) {
        return new FileSequence(kotlin.collections.ArraysKt.asSequence(elements));
    }
}
