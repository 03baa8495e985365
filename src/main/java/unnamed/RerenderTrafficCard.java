/*
 * Keeps the usage, view state, loading flag, reload action and change flags of one trafficCard
 * call so h can draw it again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The restart block of HomeUiKt.trafficCard: draws the subscription card again.
 */
public final class RerenderTrafficCard implements cb1 {
    private final UsageSummary usage;
    private final ViewState viewState;
    private final boolean loading;
    private final Function0 reload;
    private final int changed;

    public RerenderTrafficCard(UsageSummary usage, ViewState viewState, boolean loading, Function0 reload, int changed) {
        this.usage = usage;
        this.viewState = viewState;
        this.loading = loading;
        this.reload = reload;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // All values return as captured, so the replay shows the same loading flag; the flags gain
        // bit 0, 4 becoming 5.
        HomeUiKt.trafficCard(usage, viewState, loading, reload, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
