package unnamed;

import java.util.List;

/**
 * What the home screen's subscription card shows: whether there is a usage summary (hasUsage),
 * whether provider usage was asked for at all (hasState, any view state but Idle), whether it is
 * loading, and the providers of a ready usage result (empty otherwise).
 */
public final class SubscriptionCardState {
    public final boolean hasUsage;
    public final boolean hasState;
    public final boolean loading;
    public final List providers;

    public SubscriptionCardState(boolean hasUsage, boolean hasState, boolean loading, List providers) {
        this.hasUsage = hasUsage;
        this.hasState = hasState;
        this.loading = loading;
        this.providers = providers;
    }
}
