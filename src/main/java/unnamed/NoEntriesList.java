package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's empty list ({@code emptyList()}) under the descriptive name: {@link #INSTANCE}. */
public final class NoEntriesList {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private NoEntriesList() {
    }
}
