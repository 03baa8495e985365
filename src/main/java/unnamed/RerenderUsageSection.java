/*
 * Keeps the view state, provider list, reload action and change flags of one usageSection call, so
 * h can repeat it with a new composer.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The restart block of HomeUiKt.usageSection (kind 7): draws the section again.
 */
public final class RerenderUsageSection implements cb1 {
    private final ViewState viewState;
    private final List homeProviders;
    private final Function0 clickReload;
    private final int changed;
    private final int kind;

    public RerenderUsageSection(ViewState viewState, List homeProviders, Function0 clickReload, int changed, int kind) {
        this.viewState = viewState;
        this.homeProviders = homeProviders;
        this.clickReload = clickReload;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // The list and view state go back as stored, not reread; the flags pass through j12.D with
        // bit 0 set, so 0 becomes 1.
        HomeUiKt.usageSection(viewState, homeProviders, clickReload, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
