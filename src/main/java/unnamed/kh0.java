package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Version B's name for kotlin's {@code takeLast}. */
@SuppressWarnings("rawtypes")
public final class kh0 {
    private kh0() {
    }

    /** {@code list.takeLast(n)}. */
    public static List e1(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
