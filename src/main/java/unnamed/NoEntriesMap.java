package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin's empty map (emptyMap()) under the name the decompiled code uses. */
public final class NoEntriesMap {
    private NoEntriesMap() {}

    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();
}
