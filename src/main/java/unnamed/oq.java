package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Version B's name for kotlin's {@code setOf}. */
@SuppressWarnings("rawtypes")
public final class oq {
    private oq() {
    }

    /** {@code setOf(*elements)}. */
    public static Set N0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
