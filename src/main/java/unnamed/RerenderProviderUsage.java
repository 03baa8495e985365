/*
 * Keeps one provider entry and the call's change flags so h can repeat providerUsage with a new
 * composer.
 */
package unnamed;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.providerUsage (kind 0): shows the provider again.
 */
public final class RerenderProviderUsage implements cb1 {
    private final ProviderUsageEntry item;
    private final int changed;
    private final int kind;

    public RerenderProviderUsage(ProviderUsageEntry item, int changed, int kind) {
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // The entry is passed back as captured; the flags go in with bit 0 set, so 10 becomes 11.
        HomeUiKt.providerUsage(item, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
