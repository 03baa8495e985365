package unnamed;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.expiryText: draws the expiry line again.
 */
public final class RerenderExpiry implements cb1 {
    private final int changed;
    private final long timestamp;

    public RerenderExpiry(int changed, long timestamp) {
        this.changed = changed;
        this.timestamp = timestamp;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        HomeUiKt.expiryText(timestamp, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
