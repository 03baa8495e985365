package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin's empty map ({@code EmptyMap}) under the short name version A's code uses. */
public final class tz0 {
    /** {@code emptyMap()}. */
    public static final Map<Object, Object> f = MapsKt.emptyMap();

    private tz0() {
    }
}
