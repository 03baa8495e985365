package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Version B's names for kotlin's {@code listOf} and the index overflow check. */
@SuppressWarnings("rawtypes")
public final class kt5 {
    private kt5() {
    }

    /** {@code listOf(*elements)}. */
    public static List Z(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** {@code throwIndexOverflow()}. */
    public static void p0() {
        CollectionsKt.throwIndexOverflow();
    }
}
