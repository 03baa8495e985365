package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Version B's name for kotlin's empty list: {@link #g}. */
@SuppressWarnings("rawtypes")
public final class rj1 {
    public static final List g = CollectionsKt.emptyList();

    private rj1() {
    }
}
