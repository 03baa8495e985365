package unnamed;

import java.util.List;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.providerList, set on its empty path (kind 0) and its list path (kind 1); both run the list again.
 */
public final class RerenderProviderList implements cb1 {
    private final int changed;
    private final int kind;
    private final List entries;

    public RerenderProviderList(int changed, int kind, List entries) {
        this.changed = changed;
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        HomeUiKt.providerList(entries, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
