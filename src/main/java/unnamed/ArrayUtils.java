package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.collections.ArraysKt;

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
}
