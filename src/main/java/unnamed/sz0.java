package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's empty list ({@code EmptyList}) under the short name version A's code uses. */
public final class sz0 {
    /** {@code emptyList()}. */
    public static final List<Object> f = CollectionsKt.emptyList();

    private sz0() {
    }
}
