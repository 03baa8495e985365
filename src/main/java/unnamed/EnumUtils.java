package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection builders under the name the decompiled code uses.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** Kotlin's listOf(element): an immutable list holding only element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
